/*
 * Static info icon pinned to the bottom-right corner of the screen; it never animates and only
 * reports whether a touch landed inside it.
 */
package pl.eltatec.drawables.buttons;

import android.content.Context;
import android.graphics.Canvas;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.drawables.DrawableObject;

public class InfoButton extends DrawableObject {

	public InfoButton(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		setBitmap(GameResources.loadBitmap4444(context.getResources().getDrawable(R.drawable.infobutton))) ;
		// width and height come from the bitmap set just above, so setBitmap must run before
		// positioning; for example, an 800x480 screen and a 64x64 icon give (736, 416).
		setPositionX(screenWidth - width);
		setPositionY(screenHeight - height) ;
	}

	@Override
	public void update() {
		
		
	}

	@Override
	public void draw(Canvas canvas) throws Exception {

		canvas.drawBitmap(getBitmap(), positionX, positionY, null);
		

	}

	@Override
	public void reset() {

	}
	
	
	public boolean click(float x, float y)
	{
		if(x > positionX && x < positionX + width)
		if(y > positionY && y <  positionY + height)
		{
		
			
			return true ;
		}
		return false ;
		
		
		
	}
}
