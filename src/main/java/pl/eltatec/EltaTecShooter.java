package pl.eltatec;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ads.AdView;
import pl.eltatec.view.GameEngine;
import pl.eltatec.view.GameView;

/**
 * The game screen: the GameView, with the ad banner over it.
 */
public class EltaTecShooter extends Activity {

	/** Shown in the menu and while paused, hidden while playing. */
	public static AdView adView;

	/**
	 * While true, leaving this screen pauses a game being played. The menu sets it false before
	 * opening one of the game's own screens; it is true again when this screen comes back.
	 */
	public static boolean goToHACKActivity = true;

	private int screenWidth, screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// Sounds keeps the first context it gets; the game calls getInstance(null) later.
		Sounds.getInstance(this);

		FrameLayout layout = new FrameLayout(this);
		layout.addView(new GameView(this));
		adView = new AdView(this);
		layout.addView(adView, new FrameLayout.LayoutParams(320, 50, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	/**
	 * Back in the menu leaves; during a game it pauses.
	 */
	@Override
	public void onBackPressed() {
		if (GameEngine.menu) {
			super.onBackPressed();
		} else {
			pauseGame();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		goToHACKActivity = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (goToHACKActivity) {
			pauseGame();
		}
	}

	private void pauseGame() {
		if (GameEngine.play) {
			GameEngine.play = false;
			GameEngine.birdRandomizer.pause();
		}
	}
}
