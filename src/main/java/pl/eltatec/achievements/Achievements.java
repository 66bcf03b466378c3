/*
 * Tracks seven cup-based achievements, one Achivement per statistic, each built from three cup
 * rows in ScoreDatabaseManager and a stored running total. The check methods pass a session count
 * to the matching Achivement. That Achivement compares the stored total plus the session count
 * against its next unearned threshold. reset reloads the stored totals from the database, so the
 * thresholds are checked against fresh totals after it runs.
 */
package pl.eltatec.achievements;

import android.content.Context;

import java.util.ArrayList;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.ScoreDatabaseManager;

public class Achievements
{
	EltaTecShooter ctx;
	public ScoreDatabaseManager dbm;

	Achivement supplyA;
	Achivement crazyKillA;
	Achivement laserA;
	Achivement lightningA;
	Achivement doubleKillA;
	Achivement tripleKillA;
	Achivement seriesKillA;

	public Achievements(Context context)
	{
		// The context must be a EltaTecShooter, or this cast throws ClassCastException.
		ctx = (EltaTecShooter) context;
		// The same manager is passed to every Achivement, so all of them read and write cup rows
		// through it.
		dbm = new ScoreDatabaseManager(context);

		supplyA = new Achivement(dbm, dbm.first_supply, dbm.second_supply, dbm.third_supply, dbm.getSupplyShot());
		crazyKillA = new Achivement(dbm, dbm.first_crazy_kill, dbm.second_crazye_kill, dbm.third_crazy_kill, dbm.getCrazyShot());
		laserA = new Achivement(dbm, dbm.first_lasers, dbm.second_lasers, dbm.third_lasers, dbm.getLasers());
		lightningA = new Achivement(dbm, dbm.first_light, dbm.second_light, dbm.third_light, dbm.getLightnings());
		doubleKillA = new Achivement(dbm, dbm.first_double_kill, dbm.second_double_kill, dbm.third_double_kill, dbm.getDoubleKill());
		tripleKillA = new Achivement(dbm, dbm.first_triple_kill, dbm.second_triple_kill, dbm.third_triple_kill, dbm.getTripleKill());
		// Series kills start from zero instead of a stored total, so only the count passed to
		// checkSeriesKillAchievements decides those cups.
		seriesKillA = new Achivement(dbm, dbm.first_series_kill, dbm.second_series_kill, dbm.third_series_kill, 0);

	}

	public void reset()
	{

		// Positions in this row are paired by hand with each statistic; Long.parseLong throws
		// NumberFormatException if a value is not numeric text.
		ArrayList<Object> row = dbm.getAll();

		supplyA.reset(Long.parseLong(row.get(6).toString()));
		crazyKillA.reset(Long.parseLong(row.get(4).toString()));
		laserA.reset(Long.parseLong(row.get(7).toString()));
		lightningA.reset(Long.parseLong(row.get(8).toString()));
		doubleKillA.reset(Long.parseLong(row.get(10).toString()));
		tripleKillA.reset(Long.parseLong(row.get(11).toString()));
		seriesKillA.reset(0);
	}

	public void checkSupplyAchievements(long actualScores)
	{
		supplyA.checkAchievement(actualScores);
	}

	public void checkCrazyKillAchievements(long actualScores)

	{

		crazyKillA.checkAchievement(actualScores);

	}

	public void checkLaserAchievements(long actualScores)
	{
		laserA.checkAchievement(actualScores);
	}

	public void checkLightningAchievements(long actualScores)
	{
		lightningA.checkAchievement(actualScores);
	}

	public void checkDoubleKillAchievements(long actualScores)
	{
		doubleKillA.checkAchievement(actualScores);
	}

	public void checkTripleKillAchievements(long actualScores)
	{
		tripleKillA.checkAchievement(actualScores);
	}

	public void checkSeriesKillAchievements(long actualScores)
	{
		seriesKillA.checkAchievement(actualScores);
	}

}
