/*
 * Lightning charge button at the bottom-right corner of the screen, holding a count with a maximum
 * of 9. A tap fires its Thunder only when a charge is left and more than 1000 ms have passed since
 * the last fire. The active flash is drawn beneath the tool's own icon and count.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import pl.eltatec.GameResources;
import pl.eltatec.R;

public class ThunderTool extends CounterTool {

	private Thunder thunder;
	private long lastExplosionTime;

	public ThunderTool(int screenWidht, int screenHeight, Context context) {
		super(screenWidht, screenHeight, context);

		setBitmap(GameResources.loadBitmap4444(context.getResources().getDrawable(R.drawable.thundertool)));

		setPositionX(screenWidht - width);
		setPositionY(screenHeight - height - 5);

		thunder = new Thunder(screenWidht, screenHeight, context);

		setCount(0);
		setMaxCount(9);

		// Starting the timer at construction means no fire is accepted during the first second
		// after the tool is built.
		lastExplosionTime = System.currentTimeMillis();

		paint.setColor(Color.WHITE);
		paint.setTextSize(30);

		textPositionX = positionX + 37;
		textPositionY = positionY + 31;
	}

	public boolean clickTool(float x, float y) {

		// The comparisons are strict, so a tap exactly on an edge of the icon counts as a miss.
		return x > positionX && x < positionX + width && y > positionY && y < positionY + height;

	}

	public boolean tryFire() {
		boolean result = false;

		if (getCount() > 0 && System.currentTimeMillis() - lastExplosionTime > 1000) {
			thunder.setActive(true);
			lastExplosionTime = System.currentTimeMillis();
			// The charge is used only after the cooldown check has passed, so a refused tap costs
			// nothing.
			useCount(1);
			result = true;
		}
		return result;
	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		if (thunder.isActive()) {
			thunder.draw(canvas);
		}
		super.draw(canvas);

	}
}
