/*
 * Checks how a game pauses and resumes. First the cups screen is opened and the game screen paused
 * and resumed. Then back during play must freeze the played time. The close dialog only takes
 * touches after its half-second wait, and RESUME or CLOSE then acts. Leaving the app pauses too,
 * and closing stores the game's score, kills and time. A last test shows leaving for one of the
 * game's own screens keeps play on.
 */
package pl.eltatec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.drawables.birds.PigeonCrazy;

public class PauseTest extends GameTestBase {

	@Test
	public void backPausesAndTheCloseDialogResumesOrCloses() throws Exception {
		// a visit to the cups screen first: the game screen pauses and comes back
		frame();
		touch(CUPS);
		// onResume turns the flag back on after the cups screen cleared it.
		controller.pause().resume();
		newGame();
		bird(new PigeonCrazy(800, 480, activity), 100, 100);
		touch(130, 130);
		// Lets some played time pass before the pause.
		Thread.sleep(50);

		activity.onBackPressed();
		assertFalse(GameEngine.play);
		assertFalse(activity.isFinishing());
		long played = GameEngine.birdRandomizer.getGameTime();
		Thread.sleep(300);
		// While paused, the time ends at pauseStart, so 300 ms later it is unchanged.
		assertEquals(played, GameEngine.birdRandomizer.getGameTime());

		touch(RESUME);
		// This first touch does not resume; the dialog is only ready after the wait run by idle.
		assertFalse(GameEngine.closeDialogOn);
		assertEquals(View.VISIBLE, EltaTecShooter.adView.getVisibility());
		idle();
		assertTrue(GameEngine.closeDialogOn);
		touch(RESUME);
		assertTrue(GameEngine.play);
		assertEquals(View.INVISIBLE, EltaTecShooter.adView.getVisibility());
		// Much less than the 300 ms slept during the pause has been added.
		assertTrue(GameEngine.birdRandomizer.getGameTime() - played < 200);
		assertEquals(10, GameEngine.pointsCounter.getCount());

		// leaving the app pauses the game too
		controller.pause();
		assertFalse(GameEngine.play);
		touch(10, 200);
		idle();
		touch(CLOSE);
		assertTrue(GameEngine.menu);
		// Closing stores the last score, the one crazy kill and the played time.
		assertEquals(10L, (long) dbm.getLastScore());
		assertEquals(1L, (long) dbm.getCrazyShot());
		assertEquals(GameEngine.birdRandomizer.getGameTime(), (long) dbm.getTotalTime());
	}

	@Test
	public void leavingForTheGamesOwnScreensDoesNotPause() {
		newGame();
		EltaTecShooter.goToHACKActivity = false;
		controller.pause();
		assertTrue(GameEngine.play);
	}
}
