/*
 * Red text label, size 30, that stays wherever startInfo places it. update does nothing, so any
 * movement comes from callers changing positionY, and reset parks it at (-100, -100).
 */
package pl.eltatec.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ShootInfo extends DrawableObject {

	private String txt;
	private Paint infoPaint;

	public ShootInfo(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);

		txt = "null";

		infoPaint = new Paint();
		infoPaint.setColor(Color.RED);
		infoPaint.setStyle(Paint.Style.FILL);
		infoPaint.setAntiAlias(true);
		infoPaint.setTextSize(30);

	}

	public Paint getInfoPaint() {
		return infoPaint;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}

	public void startInfo(float x, float y) {
		setPositionX(x);
		setPositionY(y);

	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		canvas.drawText(txt, positionX, positionY, infoPaint);

	}

	@Override
	public void update() {

	}

	@Override
	public void reset() {
		setPositionX(-100);
		setPositionY(-100);

	}

}
