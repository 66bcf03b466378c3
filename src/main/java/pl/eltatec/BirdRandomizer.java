package pl.eltatec;

import java.util.ArrayList;
import java.util.Map;

import pl.eltatec.common.Randomizer;
import pl.eltatec.drawables.birds.Bird;

/**
 * Brings birds onto the screen and keeps the played time of the game, pauses left out.
 */
public class BirdRandomizer {

	/** Every minute played raises the birds' level by one. */
	private static final long LEVEL_TIME = 60000;

	private long startTime, pauseStart, pausedTime;

	private boolean paused = false;

	private long nextBirdTime;

	/**
	 * Takes off the screen the birds that have left it, then puts a random bird that is not on the
	 * screen onto it, every 0.3 to 1.5 seconds. Does nothing while paused.
	 */
	public void randomize(Map<Integer, Bird> birdsOnScreen, ArrayList<Bird> allBirds) {
		if (paused) {
			return;
		}
		long now = System.currentTimeMillis();
		synchronized (birdsOnScreen) {
			for (Integer id : Bird.getIdToRemove()) {
				birdsOnScreen.remove(id);
			}
			Bird.getIdToRemove().clear();

			if (now >= nextBirdTime) {
				nextBirdTime = now + Randomizer.getRandomInteger(300, 1500);
				Bird bird = allBirds.get(Randomizer.getRandomInteger(0, allBirds.size() - 1));
				if (!birdsOnScreen.containsKey(bird.getId())) {
					birdsOnScreen.put(bird.getId(), bird);
				}
			}
		}
		Bird.setLevel(2 + (int) (getGameTime() / LEVEL_TIME));
	}

	/** Starts a new game's clock at level 2. */
	public void reset() {
		startTime = System.currentTimeMillis();
		nextBirdTime = startTime;
		pausedTime = 0;
		paused = false;
		Bird.setLevel(2);
	}

	public void pause() {
		if (!paused) {
			paused = true;
			pauseStart = System.currentTimeMillis();
		}
	}

	public void play() {
		if (paused) {
			paused = false;
			pausedTime += System.currentTimeMillis() - pauseStart;
		}
	}

	/** Milliseconds played in this game, pauses left out. */
	public long getGameTime() {
		long end = paused ? pauseStart : System.currentTimeMillis();
		return end - startTime - pausedTime;
	}
}
