package pl.eltatec.achievements;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.eltatec.ScoreDatabaseManager;
import pl.eltatec.Sounds;
import pl.eltatec.view.GameEngine;

/**
 * Tracks the lowest unearned cup out of three tiers and the score needed to reach it.
 */
public class Achivement
{

	public Map<Integer, Long> mapToCup = new LinkedHashMap<Integer, Long>();
	ScoreDatabaseManager dbm;
	int firstRow, secondRow, thirdRow;
	public long pointsToCup;
	public int cupRow;
	public long dbValue;

	public Achivement(ScoreDatabaseManager dbm, int firstRow, int secondRow, int thirdRow, long dbValue)
	{
		this.dbm = dbm;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		reset(dbValue);
	}

	public void reset(long dbValue)
	{
		this.dbValue = dbValue;

		mapToCup.clear();

		// Column 2 equal to "0" marks a tier as not yet earned, and column 3 holds its threshold.
		// Every unearned tier is queued in order, so each awarded cup makes the next one the target.
		if (dbm.getCupsValue(firstRow, 2).equals("0"))
		{
			mapToCup.put(firstRow, Long.parseLong(dbm.getCupsValue(firstRow, 3)));
		}
		if (dbm.getCupsValue(secondRow, 2).equals("0"))
		{
			mapToCup.put(secondRow, Long.parseLong(dbm.getCupsValue(secondRow, 3)));
		}
		if (dbm.getCupsValue(thirdRow, 2).equals("0"))
		{
			mapToCup.put(thirdRow, Long.parseLong(dbm.getCupsValue(thirdRow, 3)));
		}

		if (!mapToCup.keySet().iterator().hasNext())
		{
			// An out-of-reach threshold used when all three tiers are earned. cupRow keeps its
			// earlier value.
			pointsToCup = 1000000000;

		}
		else
		{
			cupRow = mapToCup.keySet().iterator().next();
			pointsToCup = mapToCup.remove(cupRow);
		}

	}

	public void checkAchievement(long actualScores)
	{

		// Compares the stored total plus this session's count. After a cup is awarded the next
		// queued tier becomes the target; with none left the threshold stays out of reach.
		if (dbValue + actualScores >= pointsToCup)
		{
			Sounds.getInstance(null).playBell();

			dbm.updateCupsRow(cupRow, true);
			GameEngine.combo.achievementCombo();

			if (!mapToCup.keySet().iterator().hasNext())
			{
				pointsToCup = 1000000000;
			}
			else
			{
				cupRow = mapToCup.keySet().iterator().next();
				pointsToCup = mapToCup.remove(cupRow);
			}
		}

	}

}
