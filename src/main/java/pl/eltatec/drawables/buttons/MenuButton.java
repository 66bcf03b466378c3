/*
 * Start-game button whose image spins on each update, with an Eagle centred on top. The overridden
 * position setters keep the bird centred whenever the button moves. A click grounds the bird and
 * shows its shot image, and reset lets it fly again.
 */
package pl.eltatec.drawables.buttons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.drawables.DrawableObject;
import pl.eltatec.drawables.birds.Bird;
import pl.eltatec.drawables.birds.Eagle;

public class MenuButton extends DrawableObject {

	Bird bird;
	float rotate = 0;
	float speed = 1.5f;
 
	public MenuButton(int screenWidth, int screenHeight, Context context) {
		super(screenWidth, screenHeight, context);
		Resources r = context.getResources(); 
		setBitmap(GameResources.loadBitmap4444(r
				.getDrawable(R.drawable.new_game_s)));
	
		bird = new Eagle(screenWidth, screenHeight, context);
		bird.setxFly(0);
		bird.setyFly(0);
	}
	
	@Override
	public void setPositionX(float positionX) {
		// Centres the bird inside the button: a 200 px button at x=100 with an 80 px bird puts the
		// bird at 160.
		bird.setPositionX((width - bird.width)/2 + positionX);
		super.setPositionX(positionX);
	}
	
	@Override
	public void setPositionY(float positionY) {
		bird.setPositionY((height - bird.height)/2 + positionY);
		super.setPositionY(positionY);
	}

	public boolean click(float x, float y) {
		if (x > positionX && x < positionX + width)
			if (y > positionY && y < positionY + height) {
				bird.setFly(false);
				bird.setBitmap(bird.shotBird);
				return true;
			}
		return false;
	}

	@Override
	public void update() {
		bird.updateForMenu();
		// The angle is in degrees and grows by 1.5 per update with no wrap, so one full turn takes
		// 240 updates.
		rotate += speed;
	}

	@Override
	public void draw(Canvas canvas) throws Exception {

		// save and restore confine the rotation to the button image, so the bird is drawn upright
		// afterwards, on top of it.
		canvas.save();
		canvas.rotate(rotate, positionX + width / 2, positionY + height / 2);
		canvas.drawBitmap(getBitmap(), positionX, positionY, null);
		canvas.restore();
		bird.drawForMenu(canvas);
	}

	@Override
	public void reset() {
		bird.setFly(true);
	}
}
