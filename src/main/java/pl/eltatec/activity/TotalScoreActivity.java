/*
 * Shows lifetime statistics from ScoreDatabaseManager on a full-screen page. Each value is
 * appended to the label text its view already has from the layout. The total play time is broken
 * into days, hours, minutes and seconds. Closing the page sets a static flag on EltaTecShooter
 * before finishing.
 */
package pl.eltatec.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.R;
import pl.eltatec.ScoreDatabaseManager;

public class TotalScoreActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.totalscore);

		ScoreDatabaseManager dbm = new ScoreDatabaseManager(this);

		TextView totalscore = (TextView) findViewById(R.id.score_best);
		// Appending keeps the layout's caption, so each view ends up as its label followed by the
		// number.
		totalscore.setText(totalscore.getText() + Long.toString(dbm.getBestScore()));

		TextView lasstscore = (TextView) findViewById(R.id.score_last);
		lasstscore.setText(lasstscore.getText() + Long.toString(dbm.getLastScore()));

		TextView totalkill = (TextView) findViewById(R.id.score_total_kill);
		totalkill.setText(totalkill.getText() + Long.toString(dbm.getTotalKill()));

		TextView crazy = (TextView) findViewById(R.id.crazy_kill);
		crazy.setText(crazy.getText() + Long.toString(dbm.getCrazyShot()));

		TextView healthy = (TextView) findViewById(R.id.heal_kill);
		healthy.setText(healthy.getText() + Long.toString(dbm.getHealthyShot()));

		TextView supps = (TextView) findViewById(R.id.supply_down);
		supps.setText(supps.getText() + Long.toString(dbm.getSupplyShot()));

		TextView lasers = (TextView) findViewById(R.id.lasers);
		lasers.setText(lasers.getText() + Long.toString(dbm.getLasers()));

		TextView light = (TextView) findViewById(R.id.lighting);
		light.setText(light.getText() + Long.toString(dbm.getLightnings()));

		TextView doublekill = (TextView) findViewById(R.id.double_kill);
		doublekill.setText(doublekill.getText() + Long.toString(dbm.getDoubleKill()));

		TextView triplekill = (TextView) findViewById(R.id.triple_kill);
		triplekill.setText(triplekill.getText() + Long.toString(dbm.getTripleKill()));

		TextView series = (TextView) findViewById(R.id.series_kill);
		series.setText(series.getText() + Long.toString(dbm.getSeriesKill()));

		// The stored time is in milliseconds: for 90061000, s is 90061, m 1501 and h 25, giving
		// 1s, 1m, 1h and 1 day.
		long s = dbm.getTotalTime() / 1000;
		long m = s / 60;
		long h = m / 60;
		int seconds = (int) (s % 60);
		int minutes = (int) (m % 60);
		int hours = (int) (h % 24);
		int day = (int) (h / 24);

		String timess = hours + "h " + minutes + "m " + seconds + "s";

		// Days appear only from 24 hours up; below that the string starts at hours, even when
		// hours is 0.
		if (day > 0)
		{
			timess = day + "d " + hours + "h " + minutes + "m " + seconds + "s";
		}

		TextView time = (TextView) findViewById(R.id.time);
		time.setText(time.getText() + timess);

	}

	@Override
	public void finish()
	{
		// Set before super.finish, so any EltaTecShooter code that reads the flag after this page
		// closes sees it as true.
		EltaTecShooter.goToHACKActivity = true;
		super.finish();
	}

}
