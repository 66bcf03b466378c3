/*
 * Keeps one game's kill, supply, laser, lightning, double and triple kill counts, plus the current
 * and best run of crazy kills. Every increment except the healthy kill hands the updated count
 * straight to the matching Achievements check, so a cup can be earned the moment a count changes.
 * The counts live only in memory here, and reset must run before each game.
 */
package pl.eltatec;

import android.content.Context;

import pl.eltatec.achievements.Achievements;

/**
 * This game's counts. Each increment passes the new count to its achievements.
 */
public class ScoreCounter {

	private Achievements achievements;

	/**
	 * Plain per-game counters; they start at zero and only reset sets them back.
	 */
	private int crazykill, healthykill, supplayshot, usedlasers, usedLightenings, doubleKill, tripleKill;

	/** Crazy birds killed in a row; shooting a healthy bird breaks the series. */
	private int seriesKill, bestSeriesKill;

	public ScoreCounter(Context context) {
		achievements = new Achievements(context);
	}

	/** Zeroes the counts and reads the stored totals again. */
	public void reset() {
		crazykill = 0;
		healthykill = 0;
		supplayshot = 0;
		usedlasers = 0;
		usedLightenings = 0;
		doubleKill = 0;
		tripleKill = 0;
		seriesKill = 0;
		bestSeriesKill = 0;
		achievements.reset();
	}

	public void incrementCrazykill() {
		crazykill++;
		// The series goes up before it is compared, so bestSeriesKill always holds the longest
		// run: 29 kills, a healthy kill, then 1 kill leaves seriesKill 1 and bestSeriesKill 29.
		seriesKill++;
		if (seriesKill > bestSeriesKill) {
			bestSeriesKill = seriesKill;
		}
		// Both checks get the counts already raised by this kill, so the first kill passes 1, not
		// 0.
		achievements.checkCrazyKillAchievements(crazykill);
		achievements.checkSeriesKillAchievements(seriesKill);
	}

	public void incrementHealthykill() {
		healthykill++;
		// Only the current run is cleared; bestSeriesKill keeps its value, and no achievement is
		// checked.
		seriesKill = 0;
	}

	public void incrementSupplayshot() {
		supplayshot++;
		achievements.checkSupplyAchievements(supplayshot);
	}

	public void incrementUsedlasers() {
		usedlasers++;
		achievements.checkLaserAchievements(usedlasers);
	}

	public void incrementLightenings() {
		usedLightenings++;
		achievements.checkLightningAchievements(usedLightenings);
	}

	public void incrementDoubleKill() {
		doubleKill++;
		achievements.checkDoubleKillAchievements(doubleKill);
	}

	public void incrementTripleKill() {
		tripleKill++;
		achievements.checkTripleKillAchievements(tripleKill);
	}

	public int getCrazykill() {
		return crazykill;
	}

	public int getHealthykill() {
		return healthykill;
	}

	public int getSupplayshot() {
		return supplayshot;
	}

	public int getUsedlasers() {
		return usedlasers;
	}

	public int getUsedLightenings() {
		return usedLightenings;
	}

	public int getDoubleKill() {
		return doubleKill;
	}

	public int getTripleKill() {
		return tripleKill;
	}

	public int getBestSeriesKill() {
		return bestSeriesKill;
	}
}
