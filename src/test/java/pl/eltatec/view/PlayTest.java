/*
 * Shoots birds, supplies and tools in a started game and checks points, rounds and ScoreCounter.
 * Birds under one touch are all scored, with a bonus for two or three at once, and a healthy bird
 * costs points. Rounds run out after 50 touches. Each supply type gives its own reward or
 * explodes. Laser and lightning kill only crazy birds.
 */
package pl.eltatec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pl.eltatec.SupplayType;
import pl.eltatec.drawables.Supply;
import pl.eltatec.drawables.birds.Bird;
import pl.eltatec.drawables.birds.Eagle;
import pl.eltatec.drawables.birds.EagleCrazy;
import pl.eltatec.drawables.birds.Pigeon;
import pl.eltatec.drawables.birds.PigeonCrazy;
import pl.eltatec.drawables.tools.CounterTool;

public class PlayTest extends GameTestBase {

	@Test
	public void shotsUseRoundsAndScoreTheBirdsUnderThem() {
		newGame();
		bird(new PigeonCrazy(800, 480, activity), 100, 100);
		bird(new EagleCrazy(800, 480, activity), 100, 100);
		touch(130, 130);
		// 10 and 30 for the two crazy birds plus 50 for killing two at once.
		assertEquals(10 + 30 + 50, GameEngine.pointsCounter.getCount());
		assertEquals(1, GameEngine.scores.getDoubleKill());
		assertSame(GameEngine.combo, GameEngine.drawOnScreen.get("combo"));

		bird(new Pigeon(800, 480, activity), 300, 100);
		touch(330, 130);
		// Shooting a healthy bird takes 50 off: 90 becomes 40.
		assertEquals(40, GameEngine.pointsCounter.getCount());
		assertEquals(1, GameEngine.scores.getHealthykill());

		bird(new PigeonCrazy(800, 480, activity), 500, 100);
		bird(new PigeonCrazy(800, 480, activity), 500, 100);
		bird(new EagleCrazy(800, 480, activity), 500, 100);
		touch(530, 130);
		// 10 + 10 + 30 for the three birds plus 200 for killing three at once.
		assertEquals(40 + 10 + 10 + 30 + 200, GameEngine.pointsCounter.getCount());
		assertEquals(1, GameEngine.scores.getTripleKill());

		// 3 of the 50 rounds are used: 46 misses, then the 50th still hits and the 51st does not
		for (int i = 0; i < 46; i++) {
			touch(400, 300);
		}
		Bird last = bird(new PigeonCrazy(800, 480, activity), 100, 300);
		touch(130, 330);
		// flyFlag false marks a bird that was shot; the 51st touch leaves it true.
		assertFalse(last.flyFlag);
		Bird spared = bird(new PigeonCrazy(800, 480, activity), 300, 300);
		touch(330, 330);
		assertTrue(spared.flyFlag);
	}

	@Test
	public void eachSupplyGivesWhatItCarries() throws Exception {
		newGame();
		// The supply is private in the engine, so it is read by reflection.
		Supply supply = (Supply) field(engine, "supply");
		for (SupplayType type : SupplayType.values()) {
			// The type is random on each reset, so the loop retries until it gets the wanted one.
			do {
				supply.reset();
			} while (supply.getSupplayType() != type);
			supply.setPositionX(300);
			supply.setPositionY(100);
			int amount = supply.getSupplayAmmount();
			Bird crazy = bird(new PigeonCrazy(800, 480, activity), 100, 300);
			Bird healthy = bird(new Pigeon(800, 480, activity), 500, 300);
			int ammo = count("ammoCounter"), lives = GameEngine.lifeCounter.getCount();
			int lasers = count("laserTool"), lightnings = count("thunderTool");

			// 175 falls inside the supply placed at y 100 and above both birds at y 300. The touch
			// still uses one round.
			touch(330, 100 + 75);

			assertEquals(type == SupplayType.AMMO ? ammo - 1 + amount : ammo - 1, count("ammoCounter"));
			assertEquals(type == SupplayType.HEALTH ? lives + amount : lives, GameEngine.lifeCounter.getCount());
			assertEquals(type == SupplayType.LASER ? lasers + amount : lasers, count("laserTool"));
			assertEquals(type == SupplayType.LIGHTNING ? lightnings + amount : lightnings, count("thunderTool"));
			// Only the bomb kills both birds, crazy and healthy, and adds an explosion.
			assertEquals(type != SupplayType.BOMB, crazy.flyFlag);
			assertEquals(type != SupplayType.BOMB, healthy.flyFlag);
			assertEquals(type == SupplayType.BOMB, GameEngine.drawOnScreen.containsKey("explosion"));
			// Cleared so the next type starts without this round's birds or explosion.
			GameEngine.birdsOnScreen.clear();
			GameEngine.drawOnScreen.clear();
		}
		// One supply was shot per type.
		assertEquals(SupplayType.values().length, GameEngine.scores.getSupplayshot());
	}

	private int count(String tool) throws Exception {
		return ((CounterTool) field(engine, tool)).getCount();
	}

	@Test
	public void laserAndLightningKillCrazyBirdsOnly() throws Exception {
		long created = System.currentTimeMillis();
		newGame();
		// Paused so the randomizer adds no birds while the frames run.
		GameEngine.birdRandomizer.pause();
		((CounterTool) field(engine, "laserTool")).addToCount(1);
		((CounterTool) field(engine, "thunderTool")).addToCount(1);

		bird(new PigeonCrazy(800, 480, activity), 300, 100);
		bird(new Pigeon(800, 480, activity), 300, 300);
		// The laser counts as used at the touch. The crazy bird dies during the frames below, and
		// the healthy one lives.
		touch(LASER_TOOL);
		assertEquals(1, GameEngine.scores.getUsedlasers());
		for (int i = 0; i < 60; i++) {
			frame();
		}
		assertEquals(1, GameEngine.scores.getCrazykill());
		assertEquals(0, GameEngine.scores.getHealthykill());

		GameEngine.birdsOnScreen.clear();
		bird(new EagleCrazy(800, 480, activity), 100, 100);
		bird(new Eagle(800, 480, activity), 300, 300);
		// Math.max keeps the sleep at zero once 1100 ms have passed since the test started.
		Thread.sleep(Math.max(0, created + 1100 - System.currentTimeMillis()));
		touch(LIGHTNING_TOOL);
		assertEquals(1, GameEngine.scores.getUsedLightenings());
		assertEquals(2, GameEngine.scores.getCrazykill());
		assertEquals(0, GameEngine.scores.getHealthykill());
		// Tool touches use no rounds, so all 50 remain.
		assertEquals(50, count("ammoCounter"));
	}
}
