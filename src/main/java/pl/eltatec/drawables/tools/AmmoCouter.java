/*
 * Ammo counter capped at 99 that resets to 50 instead of the base class's 0.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;

public class AmmoCouter extends CounterTool {

	public AmmoCouter(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		setMaxCount(99);
	}



	@Override
	public void reset() {
		setCount(50);
	}

}
