/*
 * Bomb tool icon showing its count (0 to 9). When fired, it consumes one bomb and starts a centred
 * Explosion, which animates itself inside this tool's draw.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

public class BombTool extends CounterTool {
	private Explosion explosion;
	private long lastExplosionTime;

	public BombTool(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		setPositionX(screenWidth - width);
		setPositionY(screenHeight - height - 155);
		explosion = new Explosion(screenWidth, screenHeight, context);
		setCount(0);
		setMaxCount(9);
		// Starting the cooldown clock here means tryFire fails for the first second after
		// construction.
		lastExplosionTime = System.currentTimeMillis();
		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
	}

	public boolean clickTool(float x, float y) {
		if (x > positionX && x < positionX + width)
			if (y > positionY && y < positionY + height)
				return true;
		return false;
	}

	public boolean tryFire() {
		// Firing needs at least one bomb and more than 1000 ms since the last fire; at 999 ms it
		// returns false and nothing is used.
		if (getCount() > 0
				&& System.currentTimeMillis() - lastExplosionTime > 1000) {
			explosion.setActive(true);
			lastExplosionTime = System.currentTimeMillis();
			useCount(1);
			return true;
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		explosion.draw(canvas);
		canvas.drawBitmap(getBitmap(), positionX, positionY, null);
		// The text is placed from positionX/Y directly with this tool's own size-30 paint, not at
		// the inherited text anchors.
		canvas.drawText(Integer.toString(getCount()), positionX + 37, positionY
				+ 31, paint);
	}

}
