/*
 * Defines the plain pigeon: shooting it adds -50 points and counts as a healthy kill. It keeps the
 * default speed multiplier of 1, so it moves at the level-based speed alone, and animates with the
 * same eight-slot frame pattern as the eagle.
 */
package pl.eltatec.drawables.birds;

import android.content.Context;
import android.graphics.Bitmap;

public class Pigeon extends Bird {
	
	static Bitmap f1, f2, f3, f4;

	public Pigeon(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight,context);
		// The label text is set once from getPoints, so it reads -50.
		getPointsInfo().setTxt(""+getPoints()); 
		
		deadBird = BirdResources.getInstance(context).pigeon_deadBird;
		shotBird = BirdResources.getInstance(context).pigeon_shotBird;
		getFrames().add(BirdResources.getInstance(context).pigeon_f1);
		getFrames().add(BirdResources.getInstance(context).pigeon_f1);
		getFrames().add(BirdResources.getInstance(context).pigeon_f1);
		getFrames().add(BirdResources.getInstance(context).pigeon_f2);
		getFrames().add(BirdResources.getInstance(context).pigeon_f3);
		getFrames().add(BirdResources.getInstance(context).pigeon_f4);
		getFrames().add(BirdResources.getInstance(context).pigeon_f3);
		getFrames().add(BirdResources.getInstance(context).pigeon_f2); 
		setBitmap(BirdResources.getInstance(context).pigeon_f1);
		// This runs after the frames exist, since restartBird needs a non-empty frame list to pick
		// a random frame and to reset the bitmap to frame 0.
		restartBird();
	}
 
	@Override
	public void reset() {
		super.restartBird();
	}

	@Override
	public int getPoints() {
		return -50;
	}

	@Override
	public boolean isCrazy() {
		return false;
		
		
	}

}
