package pl.eltatec.common;

import java.util.Random;

public class Randomizer {

	private static Random aRandom = new Random();

	/*
	 * Returns a pseudo-random number between aStart and aEnd, inclusive. The
	 * bounds are swapped if aStart is greater than aEnd.
	 * 
	 * @param aStart First bound
	 * 
	 * @param aEnd Second bound
	 * 
	 * @return Integer between the bounds, inclusive.
	 */

	public static int getRandomInteger(int aStart, int aEnd) {

		if (aStart > aEnd) {
			int tmp = aStart;
			aStart = aEnd;
			aEnd = tmp;
		}

		// get the range, casting to long to avoid overflow problems
		long range = (long) aEnd - (long) aStart + 1;
		// compute a fraction of the range, 0 <= frac < range
		long fraction = (long) (range * aRandom.nextDouble());
		// For example, bounds 3..5 give a range of 3, a fraction of 0..2 and a result of 3..5
		// inclusive.
		return (int) (fraction + aStart);
	}

	public static float getRandomFloat(int aStart, int aEnd) {

		if (aStart > aEnd) {
			int tmp = aStart;
			aStart = aEnd;
			aEnd = tmp;
		}
		// get the range, casting to long to avoid overflow problems
		long range = (long) aEnd - (long) aStart + 1;
		// The result lies in [aStart, aEnd + 1). Bounds 0..2 give values from 0 up to just under
		// 3.
		float fraction = (float) (range * aRandom.nextDouble());
		return fraction + aStart;
	}

}
