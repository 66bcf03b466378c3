/*
 * Laser tool icon showing its count (0 to 9). tryFire spends one charge and activates the owned
 * Laser; update and draw forward to the laser so the beam moves and paints along with the tool.
 */
package pl.eltatec.drawables.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;

import pl.eltatec.GameResources;
import pl.eltatec.R;

public class LaserTool extends CounterTool {
  private Laser laser ;
  /**
   * Static and shared by every LaserTool; tryFire sets it and Laser.reset clears it, so a second
   * fire is refused while a beam is running.
   */
  public static  boolean laserOn = false;
	 
	public LaserTool(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		Resources r = context.getResources();
	 
		setBitmap( GameResources.loadBitmap4444(r.getDrawable(R.drawable.lasertool)));
		setPositionX(screenWidth - width);
		setPositionY(screenHeight - height - 80);
		laser = new Laser(screenWidth, screenHeight, context);
		setCount(0);
		setMaxCount(9);
		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		// Recomputed because the base constructor derived the text anchors from its own default
		// position.
		textPositionX = positionX + 37;
		textPositionY = positionY + 31;
	}
	public boolean clickTool(float x, float y) {
		if (x > positionX && x < positionX + width)
			if (y > positionY && y < positionY + height)
				return true;
		return false;
	}

	public boolean tryFire() {  
		if (getCount() > 0 && laserOn == false) {
			laserOn = true;
			laser.setActive(true);
			useCount(1);
			return true;
		}
		return false;
	}
	@Override
	public void update() {
		laser.update();
		
	}
	
	@Override
	public void draw(Canvas canvas) throws Exception {
		// Draws the beam first and then the icon and count, so the icon stays on top of the beam.
		laser.draw(canvas);
		super.draw(canvas);
	}

}
