package pl.eltatec;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Turns drawables into bitmaps of the configs the game draws with.
 */
public class GameResources {

	/** Scaled to w x h, for the full-screen backgrounds. */
	public static Bitmap loadBitmap565(Drawable drawable, int w, int h) {
		return loadBitmap(drawable, w, h, Bitmap.Config.RGB_565);
	}

	public static Bitmap loadBitmap4444(Drawable drawable) {
		return loadBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
	}

	public static Bitmap loadBitmap8888(Drawable drawable) {
		return loadBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
	}

	private static Bitmap loadBitmap(Drawable drawable, int w, int h, Bitmap.Config config) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, config);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}
}
