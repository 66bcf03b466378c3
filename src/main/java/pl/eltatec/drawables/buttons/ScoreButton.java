/*
 * Rotating score button that loads its spun backdrop and four frames, all as 4444 bitmaps; unlike
 * its siblings, it does not set a frame delay.
 */
package pl.eltatec.drawables.buttons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import pl.eltatec.GameResources;
import pl.eltatec.R;

public class ScoreButton extends RotateButton {

	public ScoreButton(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		Resources r = context.getResources();
		setRotateBitmap(GameResources.loadBitmap4444(r
				.getDrawable(R.drawable.scores_s)));
		Bitmap f1 =  GameResources.loadBitmap4444(r.getDrawable(R.drawable.scores_1));
		Bitmap f2 =  GameResources.loadBitmap4444(r.getDrawable(R.drawable.scores_2));
		Bitmap f3 =  GameResources.loadBitmap4444(r.getDrawable(R.drawable.scores_3));
		Bitmap f4 =  GameResources.loadBitmap4444(r.getDrawable(R.drawable.scores_4));
		
		// Uses the same up-and-back order as the other rotating buttons: f1, f1, f2, f3, f4, f3,
		// f2, f1.
		getFrames().add(f1) ;
		getFrames().add(f1) ;
		getFrames().add(f2) ;
		getFrames().add(f3) ;
		getFrames().add(f4) ;
		getFrames().add(f3) ;
		getFrames().add(f2) ;
		getFrames().add(f1) ;

	}

}
