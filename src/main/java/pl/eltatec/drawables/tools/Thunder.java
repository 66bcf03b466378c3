/*
 * Lightning flash animation drawn from the top-left corner of the screen. Seven frames are stepped
 * by the inherited anim with a frame delay of 1. Once the last frame has been drawn, draw resets
 * the object, which rewinds it and clears active, so its owner stops drawing it until it is
 * activated again.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.drawables.AnimatedObject;

public class Thunder extends AnimatedObject {

	private boolean active = false;

	private int width;
	private int height;

	public Thunder(int screenWidht, int screenHeight, Context context) {
		super(screenWidht, screenHeight, context);

		setFrameDelay(1);

		Resources r = context.getResources();

		Bitmap f1 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.thunder1));
		Bitmap f2 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.thunder2));
		Bitmap f3 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.thunder3));
		Bitmap f4 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.thunder4));
		Bitmap f5 = GameResources.loadBitmap4444(r.getDrawable(R.drawable.thunder5));
		height = f2.getHeight();
		width = f2.getWidth();

		// The fifth bitmap is added three times, so the final image stays up for three of the
		// seven frames.
		getFrames().add(f1);
		getFrames().add(f2);
		getFrames().add(f3);
		getFrames().add(f4);
		getFrames().add(f5);
		getFrames().add(f5);
		getFrames().add(f5);

		setPositionX(0);
		setPositionY(0);
	}

	@Override
	public void reset() {
		// The frame counter is rewound before active is cleared, so the next activation starts
		// from the first frame.
		setCurentFramecCounter(0);
		active = false;

	}

	@Override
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
	public void draw(Canvas canvas) throws Exception {
		anim();
		canvas.drawBitmap(getCurrentFrame(), positionX, positionY, null);

		// With seven frames this condition holds once the counter is above 5, that is at index 6,
		// after that frame has just been drawn.
		if (getCurentFramecCounter() > getFrames().size() - 2) {
			reset();
		}

	}

	@Override
	public void update() {
	}

}
