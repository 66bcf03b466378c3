/*
 * Lives counter that starts at 3 with a cap of 10. It colours its number by the lives left and
 * tells GameEngine the game is over when none remain.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.graphics.Color;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.view.GameEngine;

public class LifeCounter extends CounterTool {

	GameEngine gameEngine;

	public LifeCounter(GameEngine gameEngine, int screenWidth,
			int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		setBitmap( GameResources.loadBitmap4444(context.getResources().getDrawable(R.drawable.life)));
		this.gameEngine = gameEngine;
		setPositionY(3);
		setPositionX(10);
		setCount(3);
		setMaxCount(10);
		// Recomputed because the base constructor derived the text anchors from its own position.
		textPositionX = positionX + 47;
		textPositionY = positionY + height - 8;
		
	}
 
	@Override
	public void useCount(int c) {
		super.useCount(c);

		// 0 lives ends the game, 1 turns the text red, 2 turns it yellow, and 3 or more turn it
		// white.
		if (getCount() < 1) {
			gameEngine.setGameOver(true);
		} else if (getCount() < 2){
			paint.setColor(Color.RED);
		}else if (getCount() < 3){
			paint.setColor(Color.YELLOW);
		}
		else
			paint.setColor(Color.WHITE);
	}

	@Override
	public void reset() {
		setCount(3);
		paint.setColor(Color.WHITE);
	}
}
