package pl.eltatec.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.ScoreDatabaseManager;
import pl.eltatec.drawables.birds.Bird;
import pl.eltatec.drawables.tools.LaserTool;

/**
 * The game activity on an 800x480 screen, built after LoadActivity's rows exist, with its
 * GameView's own engine. On that screen the menu's buttons and the close dialog's buttons stand
 * at the points below.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	static final int[] NEW_GAME = { 220, 240 }, SCORES = { 400, 240 }, CUPS = { 580, 240 }, INFO = { 760, 440 };
	static final int[] CLOSE = { 300, 240 }, RESUME = { 500, 240 }, RELOAD = { 500, 360 };
	static final int[] LASER_TOOL = { 745, 375 }, LIGHTNING_TOOL = { 745, 450 };

	ActivityController<EltaTecShooter> controller;
	EltaTecShooter activity;
	GameView view;
	GameEngine engine;
	ScoreDatabaseManager dbm;
	long frameTime;

	@Before
	public void startGameActivity() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		GameEngine.menu = true;
		GameEngine.play = false;
		GameEngine.drawOnScreen.clear();
		LaserTool.laserOn = false;
		EltaTecShooter.goToHACKActivity = true;

		ScoreDatabaseManager rows = new ScoreDatabaseManager(org.robolectric.RuntimeEnvironment.getApplication());
		rows.createCupsRows();
		rows.createScoreRow();

		controller = Robolectric.buildActivity(EltaTecShooter.class).setup();
		activity = controller.get();
		view = (GameView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		engine = view.gameEngine;
		frameTime = System.currentTimeMillis() + 1000;
		dbm = new ScoreDatabaseManager(activity);
	}

	void touch(int[] at) {
		touch(at[0], at[1]);
	}

	void touch(float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/** Lets the half-second wait before the close dialog end. */
	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One frame of the paint thread's loop. */
	void frame() {
		frameTime += 30;
		engine.update(frameTime);
	}

	/** Puts a bird on the screen with its top-left corner at x, y. */
	<B extends Bird> B bird(B bird, float x, float y) {
		bird.setPositionX(x);
		bird.setPositionY(y);
		GameEngine.birdsOnScreen.put(bird.getId(), bird);
		return bird;
	}

	/** Starts a game from the menu. */
	void newGame() {
		touch(NEW_GAME);
	}

	/** Back, a touch, half a second, then a touch on one of the close dialog's buttons. */
	void pauseAndTouch(int[] button) {
		activity.onBackPressed();
		touch(10, 200);
		idle();
		touch(button);
	}

	static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
}
