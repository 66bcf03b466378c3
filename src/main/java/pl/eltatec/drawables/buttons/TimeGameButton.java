/*
 * Rotating button for the timed game: a spun backdrop with four clock frames as its icon
 * animation, stepped with a frame delay of 3.
 */
package pl.eltatec.drawables.buttons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import pl.eltatec.GameResources;
import pl.eltatec.R;

public class TimeGameButton extends RotateButton {

	public TimeGameButton(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		Resources r = context.getResources();

		setRotateBitmap(GameResources.loadBitmap4444(r
				.getDrawable(R.drawable.achievements_s)));
		
		Bitmap f1 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.clockb_1));
		Bitmap f2 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.clockb_2));
		Bitmap f3 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.clockb_3));
		Bitmap f4 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.clockb_4));
		
		// Eight entries rise to f4 and come back to f1, so the sequence starts and ends on the
		// same frame.
		getFrames().add(f1) ;
		getFrames().add(f1) ;
		getFrames().add(f2) ;
		getFrames().add(f3) ;
		getFrames().add(f4) ;
		getFrames().add(f3) ;
		getFrames().add(f2) ;
		getFrames().add(f1) ;
		setFrameDelay(3);

	}

}
