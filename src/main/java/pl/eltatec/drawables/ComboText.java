/*
 * Shows a combo message centred on screen that grows each update. The combo methods set text and
 * colour, add points and counters through GameEngine, and register this object under the "combo"
 * key of GameEngine.drawOnScreen. reset() removes that key once the text size passes 50.
 */
package pl.eltatec.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import pl.eltatec.view.GameEngine;

public class ComboText extends DrawableObject {

	private String comboString = "";
	private int comboTxtSize = 10;

	public Paint comboPaint;

	public ComboText(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);

		comboPaint = new Paint();
		comboPaint.setColor(Color.BLUE);
		comboPaint.setStyle(Paint.Style.FILL);
		comboPaint.setAntiAlias(true);
		comboPaint.setTextSize(40);

		setPositionX(0);
		setPositionY(0);

	}

	public void setText(String txt) {
		this.comboString = txt;
	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		canvas.drawText(comboString, positionX, positionY, comboPaint);

	}

	@Override
	public void update() {

		// The text is re-centred every update because measureText depends on the current size.
		// Size starts at 10 and rises by 2, so the 21st update takes it to 52 and the message is
		// removed.
		comboPaint.setTextSize(comboTxtSize);
		float sw = comboPaint.measureText(comboString);
		float x = (screenWidth - sw) / 2;

		setPositionX(x);
		setPositionY(screenHeight / 2);

		comboTxtSize += 2;

		if (comboTxtSize > 50) {
			reset();
		}

	}

	@Override
	public void reset() {

		setPositionX(0);
		setPositionY(0);

		GameEngine.drawOnScreen.remove("combo");
		comboTxtSize = 10;
	}

	/**
	 * Custom combo
	 */
	public void doubleKillCombo() {
		comboPaint.setColor(Color.BLUE);
		setText("Double Kill!");
		GameEngine.scores.incrementDoubleKill();
		GameEngine.pointsCounter.addToCount(50);
		GameEngine.drawOnScreen.put("combo", this);
		
	}

	public void tripleKillCombo() {
		comboPaint.setColor(Color.RED);
		setText("Triple Kill!");
		GameEngine.scores.incrementTripleKill();
		GameEngine.pointsCounter.addToCount(200);
		GameEngine.drawOnScreen.put("combo", this);

		

	}

	public void achievementCombo() {
		// Resetting first makes an achievement message restart at size 10 even if a kill combo is
		// still growing; reset removes the key, and it is put back below.
		reset();
		comboPaint.setColor(Color.YELLOW);
		setText("New achievement!");
		GameEngine.drawOnScreen.put("combo", this);

	}

	/**
	 * Check for killCombo
	 * 
	 * @param kill
	 *            how many enemies was killed
	 */

	public void checkKillCombo(int kill) {

		// Three or more kills give the triple combo and exactly two the double; one or zero shows
		// nothing.
		if (kill > 2) {
			tripleKillCombo();
		} else if (kill > 1) {
			doubleKillCombo();
		}

	}

}
