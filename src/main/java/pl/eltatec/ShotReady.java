/*
 * Contract for objects that react to a tap at screen coordinates and draw themselves.
 */
package pl.eltatec;

import android.graphics.Canvas;

public interface ShotReady {
	
	boolean shot(float x, float y);
	
	void draw(Canvas cv) throws Exception;

}
