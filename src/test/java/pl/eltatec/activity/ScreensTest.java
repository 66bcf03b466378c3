/*
 * Checks three info screens against rows made directly in the database. TotalScoreActivity must
 * show each stored statistic after its label and the played time split into days, hours, minutes
 * and seconds. AchievementsActivity must mark earned cups with the active icon. AboutActivity's
 * rate link must open a store page.
 */
package pl.eltatec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.R;
import pl.eltatec.ScoreDatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private ScoreDatabaseManager dbm;

	@Before
	public void createRows() {
		dbm = new ScoreDatabaseManager(RuntimeEnvironment.getApplication());
		// The same rows LoadActivity makes on a first launch; the screens below read them.
		dbm.createCupsRows();
		dbm.createScoreRow();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void scoresShowEachStoredStatisticAfterItsLabel() {
		// The ninth argument is the played time in milliseconds: 90061000 = 86400000 + 3600000 +
		// 60000 + 1000, which is 1 day, 1 hour, 1 minute and 1 second.
		dbm.updateRow(1, 2, 3, 4, 5, 6, 7, 8, 90061000, 10, 11, 12);
		EltaTecShooter.goToHACKActivity = false;
		TotalScoreActivity activity = Robolectric.setupActivity(TotalScoreActivity.class);
		// ids, labels and values are parallel arrays. The time value is left out of them and
		// checked on its own below.
		int[] ids = { R.id.score_best, R.id.score_last, R.id.score_total_kill, R.id.crazy_kill, R.id.heal_kill, R.id.supply_down, R.id.lasers, R.id.lighting, R.id.double_kill, R.id.triple_kill, R.id.series_kill };
		int[] labels = { R.string.score_best, R.string.score_last, R.string.score_total_kill, R.string.crazy_kill, R.string.heal_kill, R.string.supply_down, R.string.lasers, R.string.lighting, R.string.double_kill, R.string.triple_kill, R.string.series_kill };
		String[] values = { "1", "2", "3", "4", "5", "6", "7", "8", "10", "11", "12" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(activity.getString(labels[i]) + values[i], text(activity, ids[i]));
		}
		assertEquals("Best score: 1", text(activity, R.id.score_best));
		assertEquals("Time played: 1d 1h 1m 1s", text(activity, R.id.time));
		activity.finish();
		// Finishing the scores screen must turn the flag back on.
		assertTrue(EltaTecShooter.goToHACKActivity);

		// 3661000 ms is 1h 1m 1s; with no whole day the day part is left out of the text.
		dbm.updateRow(1, 2, 3, 4, 5, 6, 7, 8, 3661000, 10, 11, 12);
		assertEquals("Time played: 1h 1m 1s", text(Robolectric.setupActivity(TotalScoreActivity.class), R.id.time));
	}

	@Test
	public void earnedCupsShowTheActiveIcon() {
		dbm.updateCupsRow(dbm.second_lasers, true);
		AchievementsActivity activity = Robolectric.setupActivity(AchievementsActivity.class);
		// Only the cup set earned shows active; its neighbour in the same group stays inactive.
		assertEquals(R.drawable.cupactive, leftIcon(activity, R.id.second_laser));
		assertEquals(R.drawable.cupinactive, leftIcon(activity, R.id.first_laser));
	}

	private static int leftIcon(Activity activity, int id) {
		// Index 0 of getCompoundDrawables is the left drawable, and the shadow reports the
		// resource it was loaded from.
		return shadowOf(((TextView) activity.findViewById(id)).getCompoundDrawables()[0]).getCreatedFromResId();
	}

	@Test
	public void rateLinkOpensTheStorePage() {
		AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
		activity.findViewById(R.id.ratelink).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getData().toString().endsWith("details?id=pl.eltatec"));
	}
}
