/*
 * Defines the crazy eagle: it is worth 30 points, counts as a crazy kill, and triggers a
 * life-counter use when it escapes past the right edge. It uses the c eagle bitmaps in the same
 * frame pattern and the same 1.5 speed multiplier as the plain eagle.
 */
package pl.eltatec.drawables.birds;

import android.content.Context;
import android.graphics.Color;

public class EagleCrazy extends Bird {

	public EagleCrazy(int screenWidth, int screenHeight,Context context) {
		super(screenWidth, screenHeight,context);
		getPointsInfo().setTxt(""+ getPoints()); 
		// The crazy types show their score label in green, unlike the plain ones.
		getPointsInfo().getInfoPaint().setColor(Color.GREEN);
		setSpeedCustom(1.5f);
		deadBird = BirdResources.getInstance(context).eagle_c_deadBird;
		shotBird = BirdResources.getInstance(context).eagle_c_shotBird;
		getFrames().add(BirdResources.getInstance(context).eagle_c_f1);
		getFrames().add(BirdResources.getInstance(context).eagle_c_f1);
		getFrames().add(BirdResources.getInstance(context).eagle_c_f1);
		getFrames().add(BirdResources.getInstance(context).eagle_c_f2);
		getFrames().add(BirdResources.getInstance(context).eagle_c_f3);
		getFrames().add(BirdResources.getInstance(context).eagle_c_f4);
		getFrames().add(BirdResources.getInstance(context).eagle_c_f3);
		getFrames().add(BirdResources.getInstance(context).eagle_c_f2);
		setBitmap(BirdResources.getInstance(context).eagle_c_f1);
		// This must come after the frames are added, because restartBird picks a random index from
		// getFrames() and resets the bitmap to frame 0.
		restartBird();
	}

	@Override
	public void reset() {
		super.restartBird();
	}

	@Override
	public int getPoints() {
		return 30;
	}

	@Override
	public boolean isCrazy() {
		return true;
	}

}
