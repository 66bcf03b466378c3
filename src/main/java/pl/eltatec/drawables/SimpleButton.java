/*
 * Static bitmap button. click reports whether a point lies strictly inside the width-by-height
 * rectangle at the current position, so touches exactly on an edge count as misses.
 */
package pl.eltatec.drawables;

import android.content.Context;
import android.graphics.Canvas;

public class SimpleButton extends DrawableObject {

	float rotate;
	float speed;

	public SimpleButton(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);

		rotate = 0;
		speed = 1.5f;

	}
	
	
	
	public boolean click(float x, float y) {
		if (x > positionX && x < positionX + width && y > positionY
				&& y < positionY + height) {
			return true;
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		canvas.drawBitmap(getBitmap(), positionX, positionY, null);
	}

	@Override
	public void update() {

	}

	@Override
	public void reset() {
		rotate = 0;

	}

}
