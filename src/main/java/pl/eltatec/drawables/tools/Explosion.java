/*
 * Five-frame explosion centred on screen that plays only while active. Its draw both advances and
 * paints the frame. Near the end of the sequence it resets itself, clearing active and removing
 * the "explosion" entry from GameEngine.drawOnScreen.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.drawables.AnimatedObject;
import pl.eltatec.view.GameEngine;

public class Explosion extends AnimatedObject {

	/**
	 * These width and height values are taken from the second frame and used to centre the
	 * explosion.
	 */
	public int height, width;
	private boolean active = false;

	public Explosion(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		setFrameDelay(1);

		Resources r = context.getResources();
		Bitmap f1 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.explosion1));
		Bitmap f2 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.explosion2));
		Bitmap f3 =  GameResources.loadBitmap4444(r.getDrawable(R.drawable.explosion3));
		Bitmap f4 =  GameResources.loadBitmap4444(r.getDrawable(R.drawable.explosion4));
		Bitmap f5 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.explosion5));
		height = f2.getHeight();
		width = f2.getWidth();

		getFrames().add(f1);
		getFrames().add(f2);
		getFrames().add(f3);
		getFrames().add(f4);
		getFrames().add(f5);

		setBitmap(f1);// for draw dimension

		setPositionX((screenWidth - width) / 2);
		setPositionY((screenHeight - height) / 2);
	}

	public void reset() {
		setCurentFramecCounter(0);
		active = false;
		GameEngine.drawOnScreen.remove("explosion");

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

	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		if (isActive()) {

			// The animation advances here rather than in update, which is empty, so the explosion
			// only moves while it is being drawn.
			anim();
			canvas.drawBitmap(getCurrentFrame(), positionX, positionY, null);
			// With five frames, reset fires once the counter passes 3.
			if (getCurentFramecCounter() > getFrames().size() - 2)
				reset();

		}
	}

}
