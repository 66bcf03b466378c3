/*
 * Draws the menu into a real bitmap and checks a few pixel colours. Touching each button must
 * start the matching screen or the game. Opening a screen turns off pausing on leave, and starting
 * a game hides the ad banner. Back in the menu must close the activity.
 */
package pl.eltatec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.activity.AboutActivity;
import pl.eltatec.activity.AchievementsActivity;
import pl.eltatec.activity.TotalScoreActivity;

/**
 * Native graphics mode makes drawing write real pixels, so getPixel below reads what the engine
 * painted.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest extends GameTestBase {

	private String started() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void menuDrawsAndItsButtonsOpenTheScreensAndTheGame() throws Exception {
		assertEquals(800, activity.getScreenWidth());
		Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		engine.update(frameTime);
		engine.draw(new Canvas(frame));
		// Samples the background at 5,5 and the new game button below its touch point. Only which
		// colour channel is larger is checked, not exact colours.
		int background = frame.getPixel(5, 5), newGame = frame.getPixel(NEW_GAME[0], 290);
		assertTrue(Color.blue(background) > Color.red(background));
		assertTrue(Color.green(newGame) > Color.red(newGame) && Color.green(newGame) > Color.blue(newGame));
		assertEquals(View.VISIBLE, EltaTecShooter.adView.getVisibility());

		// A touch away from every button must start nothing and leave the menu on.
		touch(30, 30);
		assertNull(started());
		assertTrue(GameEngine.menu);

		touch(SCORES);
		assertEquals(TotalScoreActivity.class.getName(), started());
		// Opening a screen of the game clears the flag, so leaving for it does not pause.
		assertFalse(EltaTecShooter.goToHACKActivity);
		touch(CUPS);
		assertEquals(AchievementsActivity.class.getName(), started());
		touch(INFO);
		assertEquals(AboutActivity.class.getName(), started());

		newGame();
		assertTrue(GameEngine.play);
		assertFalse(GameEngine.menu);
		// Starting a game hides the banner and opens no other activity.
		assertEquals(View.INVISIBLE, EltaTecShooter.adView.getVisibility());
		assertNull(started());
	}

	@Test
	public void backInTheMenuLeavesTheApp() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
