/*
 * Abstract drawable that cycles through a list of bitmaps. Each anim() call counts one tick, and
 * once the count passes frameDelay it moves to the next frame, wrapping to the first, then hands
 * that frame to setBitmap. Subclasses fill the list through getFrames() before anim() or
 * getCurrentFrame() runs.
 */
package pl.eltatec.drawables;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class AnimatedObject extends DrawableObject {
	private int curentFramecCounter = 0;
	/**
	 * How many update wait to refresh frame
	 */
	private int frameDelay = 4;
	private int delayCounter = 0;

	/**
	 * Frames of animation
	 */
	private ArrayList<Bitmap> frames = new ArrayList<Bitmap>();

	public AnimatedObject(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
	}

	public ArrayList<Bitmap> getFrames() {
		return frames;
	}

	public void setFrames(ArrayList<Bitmap> frames) {
		this.frames = frames;
	}

	/**
	 * Animates an object
	 */
	public void anim() {

		delayCounter++;

		// With frameDelay 4 the counter must reach 5, so each frame is held for five anim() calls.
		if (delayCounter > frameDelay) {

			delayCounter = 0;
			curentFramecCounter++;

			// After the last index the animation restarts at frame 0; with an empty list the get
			// below throws IndexOutOfBoundsException.
			if (curentFramecCounter > getFrames().size() - 1) {
				curentFramecCounter = 0;
			}
		}
		setBitmap(frames.get(curentFramecCounter));
	}

	public int getDelayCounter() {
		return delayCounter;
	}

	public void setDelayCounter(int delayCounter) {
		this.delayCounter = delayCounter;
	}

	public int getCurentFramecCounter() {
		return curentFramecCounter;
	}

	public Bitmap getCurrentFrame() {

		return getFrames().get(curentFramecCounter);

	}

	public void setFrameDelay(int frameDelay) {
		this.frameDelay = frameDelay;
	}

	public void setCurentFramecCounter(int curentFramecCounter) {
		this.curentFramecCounter = curentFramecCounter;
	}
}
