/*
 * Scrolls a cloud layer to the right. Two copies of one bitmap move 0.5 per update and leapfrog
 * each other so the strip stays continuous, while a second cloud bitmap moves 0.7, 100 pixels
 * lower, and wraps back to the left once it passes the right edge.
 */
package pl.eltatec.drawables;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import pl.eltatec.GameResources;
import pl.eltatec.R;

public class Clouds extends DrawableObject {

	Bitmap clouds2;
	float positionXB, positionXSecondC;

	public Clouds(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);

		setBitmap(GameResources.loadBitmap8888(context.getResources()
				.getDrawable(R.drawable.clouds1)));
		clouds2 = GameResources.loadBitmap8888(context.getResources()
				.getDrawable(R.drawable.clouds2));

		positionXB = -width;
		positionXSecondC = -width;

	}

	@Override
	public void draw(Canvas canvas) throws Exception {

		canvas.drawBitmap(clouds2, positionXSecondC, positionY+100, null);
		canvas.drawBitmap(getBitmap(), positionX, positionY, null);
		canvas.drawBitmap(getBitmap(), positionXB, positionY, null);

	}

	@Override
	public void update() {

		positionXSecondC += 0.7;

		positionX += 0.5;
		positionXB += 0.5;

		// Once a copy's left edge passes x = width, it is moved to one width left of the other
		// copy, keeping the two adjacent.
		if (positionX - width > 0) {
			positionX = positionXB - width;
		}
		if (positionXB - width > 0) {
			positionXB = positionX - width;
		}

		if (positionXSecondC > screenWidth) {
			positionXSecondC = -width;
		}

	}

	@Override
	public void reset() {
		positionXB = -width;
		positionX = 0;
		
		positionXSecondC = -width;
	}

}
