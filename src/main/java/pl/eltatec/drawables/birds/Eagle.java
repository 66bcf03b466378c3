/*
 * Defines the plain eagle: shooting it adds -150 through getPoints and counts as a healthy kill.
 * Its 1.5 speed multiplier makes it faster than a pigeon at the same level.
 */
package pl.eltatec.drawables.birds;

import android.content.Context;

public class Eagle extends Bird {

	public Eagle(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight ,context);
		getPointsInfo().setTxt(""+ getPoints()); 
		setSpeedCustom(1.5f);
		deadBird = BirdResources.getInstance(context).eagle_deadBird;
		shotBird = BirdResources.getInstance(context).eagle_shotBird;
		// Eight slots: f1 three times, then f2, f3, f4, f3, f2, so the animation holds the first
		// pose before sweeping out and back.
		getFrames().add(BirdResources.getInstance(context).eagle_f1);
		getFrames().add(BirdResources.getInstance(context).eagle_f1);
		getFrames().add(BirdResources.getInstance(context).eagle_f1);
		getFrames().add(BirdResources.getInstance(context).eagle_f2);
		getFrames().add(BirdResources.getInstance(context).eagle_f3);
		getFrames().add(BirdResources.getInstance(context).eagle_f4);
		getFrames().add(BirdResources.getInstance(context).eagle_f3);
		getFrames().add(BirdResources.getInstance(context).eagle_f2);
		setBitmap(BirdResources.getInstance(context).eagle_f1);
		// Places the bird on its first random path, which also appends its id to the shared
		// removal list.
		restartBird();
	} 
 
	@Override
	public void reset() {
		super.restartBird();
	}

	@Override
	public int getPoints() {
		return -150;
	}

	@Override
	public boolean isCrazy() {
		
		return false;
	}
	

}
