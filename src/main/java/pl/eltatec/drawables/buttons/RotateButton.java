/*
 * Base class for menu buttons that spin a backdrop bitmap behind an unrotated animated icon.
 * Subclasses supply the backdrop and the frames, and each update advances both the frame and the
 * angle.
 */
package pl.eltatec.drawables.buttons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import pl.eltatec.drawables.AnimatedObject;

public class RotateButton extends AnimatedObject {

	float rotate = 0;
	float speed = 1.5f;
	private Bitmap rotateBitmap;

	public RotateButton(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);

	}

	public void setRotateBitmap(Bitmap bitmap) {

		this.rotateBitmap = bitmap;
	}

	@Override
	public void reset() {

	}

	/**
	 * The bounds are strict, so a touch exactly on an edge does not count.
	 */
	public boolean click(float x, float y) {
		if (x > positionX && x < positionX + width)
			if (y > positionY && y < positionY + height)
				return true;
		return false;
	}

	@Override
	public void update() {
		anim();
		rotate += speed;

	}

	@Override
	public void draw(Canvas canvas) throws Exception {

		// Only the backdrop is drawn inside save/rotate/restore; the current frame goes on top
		// without rotation.
		canvas.save();
		canvas.rotate(rotate, positionX + width / 2, positionY + height / 2);
		canvas.drawBitmap(rotateBitmap, positionX, positionY, null);
		canvas.restore();
		canvas.drawBitmap(getBitmap(), positionX, positionY, null);
	}

	public Bitmap getRotateBitmap() {
		return rotateBitmap;
	}

}
