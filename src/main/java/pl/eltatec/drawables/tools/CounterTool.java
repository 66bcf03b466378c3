/*
 * Icon with a number beside it that keeps an int count clamped between minCount and maxCount.
 * Subclasses reuse the clamping setters and change the icon, position and caps. Some also
 * recompute textPositionX/Y, which this constructor derives only once.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.drawables.DrawableObject;

public class CounterTool extends DrawableObject {

	public float textPositionX, textPositionY;
	public Paint paint;
	public int count = 50;
	private int maxCount = 999999999;
	private int minCount = 0;

	public CounterTool(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		Resources r = context.getResources();
		setBitmap(GameResources.loadBitmap4444(r.getDrawable(R.drawable.bullets)));
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTextSize(25);

		setPositionX(screenWidth - width - 10);
		setPositionY(5);
		// The text anchors are fixed from the position set here, so moving the tool later does not
		// move the text.
		textPositionX = positionX + 48;
		textPositionY = positionY + height - 5;

	}

	@Override
	public void draw(Canvas canvas) throws Exception {

		canvas.drawBitmap(getBitmap(), positionX, positionY, null);

		canvas.drawText(Integer.toString(count), textPositionX, textPositionY,
				paint);

	}

	/**
	 * Does not re-clamp the current count, so a count above a newly lowered cap stays until the
	 * next setCount or addToCount.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public void addToCount(int c) {
		count += c;
		if (count > maxCount)
			count = maxCount;

		if (count < minCount)
			count = minCount;
	}

	/**
	 * Clamps to [minCount, maxCount]; with maxCount 99, setCount(150) stores 99.
	 */
	public void setCount(int count) {
		if (count > maxCount)
			count = maxCount;
		if (count < minCount)
			count = minCount;

		this.count = count;
	}

	/**
	 * Floors at 0 rather than at minCount, and the cap is not checked, so a negative c can raise
	 * the count above maxCount.
	 */
	public void useCount(int c) {
		count -= c;
		if (count < 0)
			count = 0;

	}

	public boolean notEmpty() {
		if (count > 0)
			return true;
		return false;

	}

	@Override
	public void update() {

	}

	@Override
	public void reset() {
		count = 0;

	}

	public int getCount() {
		return count;
	}

}
