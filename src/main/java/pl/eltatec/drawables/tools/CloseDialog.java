/*
 * Pause dialog: a cloud background with a close button and a resume button side by side.
 * setPlayBitmap shows it centred with the play icon and the background; setReloadBitmap moves it
 * to the bottom edge with a reload icon and no background. Callers reach the two buttons through
 * the getters to handle touches.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.drawables.DrawableObject;
import pl.eltatec.drawables.SimpleButton;

public class CloseDialog extends DrawableObject {

	boolean background = true ;
  
	SimpleButton close ;
	SimpleButton resume ;
	Bitmap reload ;
	Bitmap play ;

	public CloseDialog(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		Resources r = context.getResources();
		play = GameResources.loadBitmap4444(r.getDrawable(R.drawable.play));
		reload = GameResources.loadBitmap4444(r.getDrawable(R.drawable.reload));
		setBitmap(GameResources.loadBitmap4444(r.getDrawable(R.drawable.clouddialog)));
	
		setPositionX((screenWidth - width) / 2);
		setPositionY((screenHeight - height) / 2);

		close = new SimpleButton(screenWidth, screenHeight, context);
		close.setBitmap(GameResources.loadBitmap4444(r.getDrawable(R.drawable.close)));
		// The buttons sit one button width apart around the centre: on an 800 px screen with 100
		// px buttons, close spans 250-350 and resume spans 450-550.
		close.setPositionX((screenWidth) / 2 - 1.5f*close.width);
		// Vertically centred on the dialog, so both buttons must be repositioned whenever
		// positionY changes.
		close.setPositionY(positionY + height / 2 - close.height / 2);
	
		
		resume = new SimpleButton(screenWidth, screenHeight, context);
		resume.setBitmap(play);
		resume.setPositionX((screenWidth) / 2 + 0.5f*resume.width);
		resume.setPositionY(positionY + height / 2 - resume.height / 2);
	
	}
	public void setReloadBitmap()
	{
		resume.setBitmap(reload);
		// Writes the field directly to put the dialog flush with the bottom edge; for example, 480
		// - 200 = 280.
		positionY = screenHeight - height ;
		close.setPositionY(positionY + height / 2 - close.height / 2);
		resume.setPositionY(positionY + height / 2 - resume.height / 2);
		background = false ;
	}
	
	public void setPlayBitmap()
	{
		resume.setBitmap(play);
		setPositionY((screenHeight - height) / 2);
		close.setPositionY(positionY + height / 2 - close.height / 2);
		resume.setPositionY(positionY + height / 2 - resume.height / 2);
		background = true ;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public void update() {
		
	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		///background
		if(background)
			canvas.drawBitmap(getBitmap(), positionX, positionY, null);
		//exit button
		close.draw(canvas);
		//resume button
		resume.draw(canvas);
		
	}
	public SimpleButton getClose() {
		return close;
	}
	public SimpleButton getResume() {
		return resume;
	}
}
