/*
 * Lists every cup on a full-screen page and marks the earned ones. onCreate loads one active-cup
 * drawable, then calls updateCup for each of the 21 cup rows with its matching text view.
 * updateCup reads the earned flag from the database and, when it is set, places the drawable at
 * the view's left edge.
 */
package pl.eltatec.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import pl.eltatec.R;
import pl.eltatec.ScoreDatabaseManager;

public class AchievementsActivity extends Activity
{

	ScoreDatabaseManager dbm;
	Drawable activeCup;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.achievements);
		dbm = new ScoreDatabaseManager(this);
		// Loaded once and reused for every earned cup instead of being decoded for each view.
		activeCup = getResources().getDrawable(R.drawable.cupactive);

		// Each cup row is paired with its view id. The calls are independent, so their order
		// does not matter.
		updateCup(dbm.first_crazy_kill, R.id.first_crazy_kill);
		updateCup(dbm.second_crazye_kill, R.id.second_crazy_kill);
		updateCup(dbm.third_crazy_kill, R.id.third_crazy_kill);
		updateCup(dbm.first_supply, R.id.first_supply);
		updateCup(dbm.second_supply, R.id.second_supply);
		updateCup(dbm.third_supply, R.id.third_supply);
		updateCup(dbm.first_lasers, R.id.first_laser);
		updateCup(dbm.second_lasers, R.id.second_laser);
		updateCup(dbm.third_lasers, R.id.third_laser);
		updateCup(dbm.first_light, R.id.first_light);
		updateCup(dbm.second_light, R.id.second_light);
		updateCup(dbm.third_light, R.id.third_light);
		updateCup(dbm.first_double_kill, R.id.first_double_kill);
		updateCup(dbm.second_double_kill, R.id.second_double_kill);
		updateCup(dbm.third_double_kill, R.id.third_double_kill);
		updateCup(dbm.first_triple_kill, R.id.first_triple_kill);
		updateCup(dbm.second_triple_kill, R.id.second_triple_kill);
		updateCup(dbm.third_triple_kill, R.id.third_triple_kill);
		updateCup(dbm.first_series_kill, R.id.first_series_kill);
		updateCup(dbm.second_series_kill, R.id.second_series_kill);
		updateCup(dbm.third_series_kill, R.id.third_series_kill);

	}

	public void updateCup(int cupRow, int viewId)
	{

		// Column 2 of a cup row holds "1" once earned; any other value leaves the view with the
		// layout's own drawable.
		if (dbm.getCupsValue(cupRow, 2).equals("1"))
		{
			TextView textView = (TextView) findViewById(viewId);
			// Drawables are passed as left, top, right, bottom, so only the left one is set, at
			// its intrinsic size, and the other three sides get none.
			textView.setCompoundDrawablesWithIntrinsicBounds(activeCup, null, null, null);
		}

	}

}
