package pl.eltatec.common;

/**
 * An FPSCounter helps you keep track of frame rate
 * <p>
 * Note that the FPS calculation rely on <code>updateTime</code> being called
 * once per frame.
 */
public class FPSCounter {
	/** Time passed since last frame. */
	private long timePassed = 0;

	/** Time (ms) of the last frame. */
	private long lastTime = -1;

	/** Frames per second. */
	private float fps = 0;

	/** Frames passed. */
	private int frames = 0;

	/** Time (ms) when the current measuring period started. */
	private long firstFrame = 0;

	/**
	 * Refreshing time of fps counter, in ms
	 */
	public int FPS_REFRESH_TIME = 100;

	public FPSCounter() {
		lastTime = System.currentTimeMillis();
		timePassed = 0;
		fps = 0;
		frames = 0;
		firstFrame = lastTime;
	}

	/**
	 * Update time in fps counter
	 */
	public void updateTime() {
		long currentTime = System.currentTimeMillis();
		// The first call measures the time since construction.
		timePassed = currentTime - lastTime;
		lastTime = currentTime;
		frames++;

		// FPS is averaged over windows of at least FPS_REFRESH_TIME ms. Between refreshes getFPS()
		// returns the last result, and 0 before the first window ends.
		long dt = currentTime - firstFrame;
		// we refresh fps every FPS_REFRESH_TIME
		if (dt >= FPS_REFRESH_TIME) {
			// For example, 7 frames over 112 ms gives 7000 / 112 = 62.5 fps.
			fps = (float) (frames * 1000) / dt;
			// reset
			frames = 0;
			firstFrame = currentTime;
		}

	}

	/**
	 * 
	 * @return how many time passed, in ms
	 */
	public long getTimePassed() {
		return timePassed;
	}
	
	
	public void setTimePassed(long timePassed) {
		this.timePassed = timePassed;
	}

	/**
	 * @return Frames per second
	 */
	public float getFPS() {
		return fps;
	}

}
