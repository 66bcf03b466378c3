/*
 * Builds a rotating menu button from a spun backdrop image and four animation frames, and hands
 * both to RotateButton, whose update and draw do the spinning and frame stepping.
 */
package pl.eltatec.drawables.buttons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import pl.eltatec.GameResources;
import pl.eltatec.R;

public class AchievementsButton extends RotateButton {

	public AchievementsButton(int screenWidth, int screenHeight,
			Context context) {
		super(screenWidth, screenHeight, context);

		Resources r = context.getResources();

		setRotateBitmap(GameResources.loadBitmap4444(r
				.getDrawable(R.drawable.achievements_s)));
		
		Bitmap f1 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.achievements_1));
		Bitmap f2 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.achievements_2));
		Bitmap f3 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.achievements_3));
		Bitmap f4 =  GameResources.loadBitmap8888(r.getDrawable(R.drawable.achievements_4));
		
		// The frame list climbs from f1 to f4 and falls back to f1, so there are eight entries
		// with f1 in three of them, and the sequence ends where it began.
		getFrames().add(f1) ;
		getFrames().add(f1) ;
		getFrames().add(f2) ;
		getFrames().add(f3) ;
		getFrames().add(f4) ;
		getFrames().add(f3) ;
		getFrames().add(f2) ;
		getFrames().add(f1) ;
		setFrameDelay(2);

	}
}
