/*
 * Runs LoadActivity under Robolectric and checks its result. On first launch it must create cup
 * rows 1 to 21 with their values and a score row of zeros, then start EltaTecShooter. A second
 * launch must add neither a 22nd cup row nor a second score row. The second test starts the game
 * from that intent and checks that Sounds can then be used without a context.
 */
package pl.eltatec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.ScoreDatabaseManager;
import pl.eltatec.Sounds;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

	private Intent launch() {
		// Runs AsyncTask work inline on the calling thread, so the rows exist before the looper is
		// idled and checked.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
		// Delivers the tasks posted to the main looper, including the start of the next activity.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void firstLaunchCreatesRowsOnceThenStartsTheGame() {
		Intent next = launch();
		assertEquals(EltaTecShooter.class.getName(), next.getComponent().getClassName());

		ScoreDatabaseManager dbm = new ScoreDatabaseManager(RuntimeEnvironment.getApplication());
		// Expected column 3 of each cup row, at index id - 1.
		long[] thresholds = { 1000, 3000, 7000, 100, 250, 400, 5, 15, 40, 30, 60, 100, 200, 400, 800, 20, 70, 150, 20, 70, 150 };
		for (int id = 1; id <= 21; id++) {
			assertEquals("0", dbm.getCupsValue(id, 2));
			assertEquals(Long.toString(thresholds[id - 1]), dbm.getCupsValue(id, 3));
		}
		assertEquals("first_crazy_kill", dbm.getCupsValue(1, 1));
		// An empty row 22 shows there are exactly 21 cup rows.
		assertEquals(0, dbm.getCupsRowAsArray(22).size());
		for (int i = 1; i <= 12; i++) {
			assertEquals(0L, dbm.getAll().get(i));
		}

		launch();
		assertEquals(0, dbm.getCupsRowAsArray(22).size());
		assertEquals(0, dbm.getScoreRowAsArray(2).size());
	}

	@Test
	public void gameActivityStartsAndMakesSoundsUsable() throws Exception {
		// Clears the Sounds singleton so that this test's game activity creates it. Otherwise an
		// instance left by an earlier test would already be kept.
		Field instance = Sounds.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);

		ActivityController<EltaTecShooter> game = Robolectric.buildActivity(EltaTecShooter.class, launch()).setup();
		assertNotNull(EltaTecShooter.adView);
		// The null context is accepted here because onCreate has already made the instance.
		Sounds.getInstance(null).playShot();
		Sounds.getInstance(null).playBell();

		// coming back to the load screen closes it
		ActivityController<LoadActivity> load = Robolectric.buildActivity(LoadActivity.class).setup();
		load.pause().stop().restart();
		assertTrue(load.get().isFinishing());
		game.pause();
	}
}
