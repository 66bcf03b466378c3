/*
 * Plays real shots in a started game and reads the stored cup rows to see when cups are earned. It
 * checks the three crazy-kill cups against stored totals and the first series cup against
 * ScoreCounter's run of crazy kills.
 */
package pl.eltatec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;

import org.junit.Test;

import pl.eltatec.drawables.birds.PigeonCrazy;

public class AchievementsInPlayTest extends GameTestBase {

	private void shootCrazyBird() {
		// Bird at 100,100 and touch at 130,130, so the touch lands inside the bird.
		bird(new PigeonCrazy(800, 480, activity), 100, 100);
		touch(130, 130);
	}

	private String cups() {
		// Column 2 of each of the three cups, in order; for example "110" means the first two are
		// earned.
		return dbm.getCupsValue(dbm.first_crazy_kill, 2) + dbm.getCupsValue(dbm.second_crazye_kill, 2) + dbm.getCupsValue(dbm.third_crazy_kill, 2);
	}

	@Test
	public void reachingAThresholdEarnsTheCupAndTheNextBecomesTheTarget() {
		// With 2997 stored, the first kill earns only the first cup. The second cup is earned at
		// the third kill, when 2997 + 3 reaches the 3000 that LoadActivityTest expects for it.
		dbm.updateRow(0, 0, 0, 2997, 0, 0, 0, 0, 0, 0, 0, 0);
		newGame();
		shootCrazyBird();
		assertEquals("100", cups());
		assertSame(GameEngine.combo, GameEngine.drawOnScreen.get("combo"));
		// An earned cup also puts the combo text on screen, painted yellow.
		assertEquals(Color.YELLOW, GameEngine.combo.comboPaint.getColor());
		shootCrazyBird();
		assertEquals("100", cups());
		shootCrazyBird();
		assertEquals("110", cups());

		// a new game counts against the stored totals read again
		pauseAndTouch(CLOSE);
		// Changed after closing, so the next game reads 6999, and its first kill reaches 7000 for
		// the third cup.
		dbm.updateRow(0, 0, 0, 6999, 0, 0, 0, 0, 0, 0, 0, 0);
		newGame();
		shootCrazyBird();
		assertEquals("111", cups());
	}

	@Test
	public void seriesCupsCountCrazyKillsInARow() {
		newGame();
		// 29 kills, a healthy kill, then 1 more: the run is only 1, so the cup is not earned, and
		// the best run stays 29.
		for (int i = 0; i < 29; i++) {
			GameEngine.scores.incrementCrazykill();
		}
		GameEngine.scores.incrementHealthykill();
		GameEngine.scores.incrementCrazykill();
		assertEquals("0", dbm.getCupsValue(dbm.first_series_kill, 2));
		assertEquals(29, GameEngine.scores.getBestSeriesKill());
		// 29 more kills make a run of 30, which earns the first series cup.
		for (int i = 0; i < 29; i++) {
			GameEngine.scores.incrementCrazykill();
		}
		assertEquals("1", dbm.getCupsValue(dbm.first_series_kill, 2));
		assertEquals(30, GameEngine.scores.getBestSeriesKill());
	}
}
