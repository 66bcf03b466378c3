/*
 * Drawable whose draw, update and reset do nothing, so adding it to a draw loop has no visible
 * effect.
 */
package pl.eltatec.drawables;

import android.content.Context;
import android.graphics.Canvas;

public class SpecialInfo extends DrawableObject {

	public SpecialInfo(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
	}

	@Override
	public void draw(Canvas canvas) throws Exception {

	}

	@Override
	public void update() {

	}

	@Override
	public void reset() {

	}

}
