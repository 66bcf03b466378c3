/*
 * Plays one kill, then lets crazy birds leave the screen until the lives run out. Ending the game
 * must stop play, fill the game-over dialog, add this game to the stored row and let reload start
 * a fresh game.
 */
package pl.eltatec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import pl.eltatec.drawables.birds.PigeonCrazy;

public class GameOverTest extends GameTestBase {

	@Test
	public void escapingCrazyBirdsEndTheGameAndItsCountsAreStored() throws Exception {
		dbm.updateRow(1000, 5, 10, 6, 4, 2, 1, 1, 5000, 1, 0, 7);
		newGame();
		bird(new PigeonCrazy(800, 480, activity), 100, 100);
		touch(130, 130);

		// At x 799 on the 800-wide screen, one frame takes the bird off the edge and costs a life,
		// from 3 to 2.
		bird(new PigeonCrazy(800, 480, activity), 799, 100);
		frame();
		assertEquals(2, GameEngine.lifeCounter.getCount());
		assertTrue(GameEngine.play);

		// Leaves one life, so the next escape ends the game.
		GameEngine.lifeCounter.setCount(1);
		bird(new PigeonCrazy(800, 480, activity), 799, 300);
		frame();
		assertTrue(GameEngine.gameOver);
		assertFalse(GameEngine.play);
		assertEquals(10L, field(GameEngine.gameOverDialog, "points"));
		assertTrue(((String) field(GameEngine.gameOverDialog, "time")).matches("00:00:0\\d"));

		long time = 5000 + GameEngine.birdRandomizer.getGameTime();
		// Best stays 1000 because 10 is lower, and last becomes 10. The third and fourth stored
		// values rise by one for the single kill, since escapes add nothing. The time grows by
		// this game's played time.
		assertEquals(new ArrayList<Object>(Arrays.asList(1L, 1000L, 10L, 11L, 7L, 4L, 2L, 1L, 1L, time, 1L, 0L, 7L)), dbm.getAll());

		// A touch, the half-second wait, then reload: play restarts with zero points, three lives
		// and a zeroed ScoreCounter.
		touch(10, 10);
		idle();
		touch(RELOAD);
		assertTrue(GameEngine.play);
		assertFalse(GameEngine.gameOver);
		assertEquals(0, GameEngine.pointsCounter.getCount());
		assertEquals(3, GameEngine.lifeCounter.getCount());
		assertEquals(0, GameEngine.scores.getCrazykill());
	}
}
