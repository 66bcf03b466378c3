package pl.eltatec.common;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Wraps one MediaPlayer per resource. The playing flag is kept here by these methods and the
 * completion listener; it is never read back from the player.
 */
public class AudioClip {

	/**
	 * MediaPlayer used to play the clip.
	 */
	private MediaPlayer mPlayer;

	// The name of this AudioClip object -- we use here the name of
	// the resource which was used to create it.
	private String name;

	private boolean loop = false;
	private boolean playing = false;

	/**
	 * Create an AudioClip from a raw resource.
	 * 
	 * @param ctx
	 *            Context used to load the resource
	 * @param resId
	 *            Id of the sound resource
	 */
	public AudioClip(Context ctx, int resId) {

		name = ctx.getResources().getResourceName(resId);

		mPlayer = MediaPlayer.create(ctx, resId);
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			// The flag is cleared unless loop is set, in which case the clip restarts from the
			// beginning and stays flagged as playing, so stop() still pauses it.
			public void onCompletion(MediaPlayer mp) {
				playing = loop;
				if (loop)
					mp.start();

			}
		});

	}

	/**
	 * Sets the Loop mode of clip, depends of boolean which is put as parameter
	 * 
	 * @param loop
	 *            Is the clip should be looping
	 */
	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	/**
	 * Allow you to know if the sound is currently playing
	 * 
	 * @return True if the clip is running
	 */
	public boolean isPlaying() {
		return playing;
	}

	/**
	 * <code>play</code> start the clip, if the clip is not playing and the
	 * mediaplayer instance is ready
	 */
	public synchronized void play() {

		// Does nothing while the clip is flagged as playing, and after release().
		if (!playing && mPlayer != null) {
			playing = true;
			mPlayer.start();
		}

	}

	/**
	 * <code>playForce</code> start the clip, whatever is is already plaing
	 */
	public synchronized void playForce() {

		if (playing && mPlayer != null) {
			// A clip still flagged as playing is rewound so that start() plays it again from the
			// beginning.
			mPlayer.seekTo(0);		
		}
		if (mPlayer != null) {
			playing = true;
			mPlayer.start();
		}

	}

	/**
	 * <code>stop</code> the clip
	 */
	public synchronized void stop() {

		try {

			// Loop is cleared before pausing so the completion listener will not restart the clip.
			loop = false;
			if (playing) {
				playing = false;
				// Pause keeps the position, so a later play() resumes from where the clip stopped.
				mPlayer.pause();
			}
		} catch (Exception e) {
			// Failures are only logged; the flags stay as set above.
			System.err.println("error for: " + name);

		}
	}

	/**
	 * <code>loop</code> start the clip and ensure it will loop (ie : will play
	 * la clip until you call <code>stop</code>)
	 */
	public synchronized void loop() {
		loop = true;
		playing = true;
		mPlayer.start();
	}

	/**
	 * Release the audioclip and its system resources
	 */
	public void release() {
		if (mPlayer != null) {		
			mPlayer.release();
			// With the player nulled, play() does nothing after release.
			mPlayer = null;
		}
	}

}
