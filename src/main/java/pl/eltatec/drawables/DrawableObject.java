package pl.eltatec.drawables;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Base of everything the game draws: a bitmap at a position on a screen of a given size.
 */
public abstract class DrawableObject {

	public float positionX, positionY;

	/** Taken from the bitmap by setBitmap. */
	public int width, height;

	protected int screenWidth, screenHeight;

	private Bitmap bitmap;

	/**
	 * Calls no overridable method, because subclasses such as MenuButton override the setters and
	 * use fields set later.
	 */
	public DrawableObject(int screenWidth, int screenHeight, Context context) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}

	public void setPositionX(float positionX) {
		this.positionX = positionX;
	}

	public void setPositionY(float positionY) {
		this.positionY = positionY;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public abstract void draw(Canvas canvas) throws Exception;

	public abstract void update();

	public abstract void reset();
}
