/*
 * Defines the crazy pigeon: it is worth 10 points, counts as a crazy kill, and triggers
 * useCount(1) on the life counter if it escapes past the right edge. It moves at the default speed
 * multiplier and animates with the c pigeon bitmaps in the shared eight-slot pattern.
 */
package pl.eltatec.drawables.birds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class PigeonCrazy extends Bird {
	
	static Bitmap f1, f2, f3, f4;

	public PigeonCrazy(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight,context);
		getPointsInfo().setTxt(""+getPoints()); 
		// The green label sets it apart from the plain pigeon's score popup.
		getPointsInfo().getInfoPaint().setColor(Color.GREEN);
		
		deadBird = BirdResources.getInstance(context).pigeon_c_deadBird;
		shotBird = BirdResources.getInstance(context).pigeon_c_shotBird;
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f1);
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f1);
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f1);
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f2);
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f3);
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f4);
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f3);
		getFrames().add(BirdResources.getInstance(context).pigeon_c_f2);
		setBitmap(BirdResources.getInstance(context).pigeon_c_f1);
		// This must follow the frame setup, because restartBird draws a random frame index from
		// getFrames() and resets the bitmap to frame 0.
		restartBird();
	}

	@Override
	public void reset() {
		super.restartBird();
	}

	@Override
	public int getPoints() {
		return 10;
	}

	@Override
	public boolean isCrazy() {
		return true;
	}

}
