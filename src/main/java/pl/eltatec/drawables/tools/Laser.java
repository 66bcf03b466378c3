/*
 * Vertical laser beam that, once active, sweeps from the right edge to the left and kills matching
 * birds it crosses. Its frames are stretched to the full screen height. reset returns the beam
 * off-screen to the right and clears LaserTool.laserOn so the tool can fire again.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import pl.eltatec.R;
import pl.eltatec.drawables.AnimatedObject;
import pl.eltatec.drawables.birds.Bird;
import pl.eltatec.view.GameEngine;

public class Laser extends AnimatedObject {

 
	private boolean active = false;

	public  Laser(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
        setFrameDelay(0);
        Resources resources = context.getResources();
        Bitmap f1 = BitmapFactory.decodeResource(resources, R.drawable.laser1);
        Bitmap f2 =  BitmapFactory.decodeResource(resources,R.drawable.laser2);
        // Keeps each frame's width but stretches it to screenHeight so the beam spans the whole
        // screen.
        f1 = Bitmap.createScaledBitmap(f1, f1.getWidth(), screenHeight, true);
        f2 = Bitmap.createScaledBitmap(f2, f2.getWidth(), screenHeight, true);
        
		getFrames().add(f1);
		getFrames().add(f2);
		getFrames().add(f2);
		getFrames().add(f2);
		getFrames().add(f1);

		// Starts just past the right edge, so it is not visible until it moves.
		setPositionX(screenWidth);
		setPositionY(0);
 
	}

	public void reset() {
		setCurentFramecCounter(0);
		active = false;
		setPositionX(screenWidth);
		LaserTool.laserOn = false;

	}

	public void anim() {
		super.anim();
		
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;

	}

	@Override
	public void update() {
		if (active) {

			anim();
			// Moves 5 px per update: from x=800 the beam passes -10 on the 163rd update (800 -
			// 5*163 = -15).
			positionX -= 5;
			 
			if (positionX < -10)
				reset();
			
			// A bird is hit when its x is within 10 px of the beam, it is crazy, and its flyFlag
			// is set. Nothing is hit once the reset above has put the beam back at the right edge.
			for(Bird b : GameEngine.birdsOnScreen.values())
			{
				if(active && b.isCrazy())
					if (Math.abs(b.positionX - positionX) < 10)
						if (b.flyFlag)
							b.kill();
			}
			
		}
	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		if (active) {
	
			canvas.drawBitmap(getCurrentFrame(), positionX, positionY, null);
			
		}
	}
	
	
}
