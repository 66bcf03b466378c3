/*
 * Tests BirdRandomizer on its own: that played time leaves pauses out, and that randomize empties
 * the shared removal list from the screen map and adds a bird. It also checks that randomize does
 * nothing while paused.
 */
package pl.eltatec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.eltatec.BirdRandomizer;
import pl.eltatec.drawables.birds.Bird;
import pl.eltatec.drawables.birds.Pigeon;

public class BirdRandomizerTest extends GameTestBase {

	@Test
	public void playedTimeLeavesPausesOut() throws Exception {
		BirdRandomizer randomizer = new BirdRandomizer();
		randomizer.reset();
		Thread.sleep(100);
		randomizer.pause();
		Thread.sleep(300);
		randomizer.play();
		long played = randomizer.getGameTime();
		// 100 ms played and 300 ms paused. The result must be at least 100 but below 300, so the
		// pause cannot have been counted.
		assertTrue(played >= 100 && played < 300);
	}

	@Test
	public void removedBirdsLeaveTheScreenAndOthersComeOn() {
		BirdRandomizer randomizer = new BirdRandomizer();
		randomizer.reset();
		Bird gone = new Pigeon(800, 480, activity), next = new Pigeon(800, 480, activity);
		ArrayList<Bird> all = new ArrayList<Bird>();
		all.add(next);
		Map<Integer, Bird> onScreen = new HashMap<Integer, Bird>();
		onScreen.put(gone.getId(), gone);
		// The removal list is static and shared by all birds, so ids left by other tests are
		// cleared first.
		Bird.getIdToRemove().clear();
		Bird.getIdToRemove().add(gone.getId());

		randomizer.pause();
		randomizer.randomize(onScreen, all);
		// randomize returns before the removal step while paused, so the bird stays.
		assertTrue(onScreen.containsKey(gone.getId()));

		randomizer.play();
		// reset set nextBirdTime to startTime, so this first call adds a bird. With one bird in
		// the list, the random index is 0.
		randomizer.randomize(onScreen, all);
		assertFalse(onScreen.containsKey(gone.getId()));
		assertTrue(Bird.getIdToRemove().isEmpty());
		assertEquals(next, onScreen.get(next.getId()));
	}
}
