/*
 * Falling supply crate the player can shoot for a random reward. reset picks a start point above
 * the screen, a type from a weighted list and an amount in that type's range. update moves the
 * crate down and respawns it once it leaves the bottom. shotToSupply or kill switch it to a hit
 * bitmap and a faster fall, and the attached label shows the reward text.
 */
package pl.eltatec.drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;

import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.Sounds;
import pl.eltatec.SupplayType;
import pl.eltatec.common.Randomizer;
import pl.eltatec.view.GameEngine;

public class Supply extends AnimatedObject {

	private SupplayType supplayType;
	private int supplayAmmount;

	private boolean isShootSupply = false;
	private boolean isShootParachute = false;

	private int speed = 4;

	private ShootInfo supplyInfo;

	private ArrayList<SupplayType> types;

	private Bitmap shootSupplay, shootParachute, shootAll;

	/**
	 * Set from the first frame's size in the constructor; the hit tests, kill and reset read these
	 * values.
	 */
	public int height, width;

	public Supply(int screenWidth, int screenHeight, Context context) {

		super(screenWidth, screenHeight, context);

		supplyInfo = new ShootInfo(screenWidth, screenHeight, context);
		types = new ArrayList<SupplayType>();

		// Repeated entries act as weights. Of the 15 entries, AMMO appears 7 times, LIGHTNING 3,
		// LASER 3, BOMB 1 and HEALTH 1, so reset picks AMMO with probability 7/15.
		types.add(SupplayType.AMMO);
		types.add(SupplayType.LIGHTNING);
		types.add(SupplayType.LIGHTNING);
		types.add(SupplayType.AMMO);
		types.add(SupplayType.LASER);
		types.add(SupplayType.AMMO);
		types.add(SupplayType.AMMO);
		types.add(SupplayType.LIGHTNING);
		types.add(SupplayType.AMMO);
		types.add(SupplayType.LASER);
		types.add(SupplayType.BOMB);
		types.add(SupplayType.AMMO);
		types.add(SupplayType.HEALTH);
		types.add(SupplayType.LASER);
		types.add(SupplayType.AMMO);

		supplyInfo.setTxt("Ammo");
		supplyInfo.getInfoPaint().setColor(Color.BLUE);

		Resources resources = context.getResources();

		shootSupplay = GameResources.loadBitmap4444(resources
				.getDrawable(R.drawable.supply_shoot));
		shootParachute = GameResources.loadBitmap4444(resources
				.getDrawable(R.drawable.supply_shoot_parachute));
		shootAll = GameResources.loadBitmap4444(resources
				.getDrawable(R.drawable.supply_shoot_all));

		Bitmap frame2 = GameResources.loadBitmap4444(resources
				.getDrawable(R.drawable.supply2));
		Bitmap frame3 = GameResources.loadBitmap4444(resources
				.getDrawable(R.drawable.supply3));
		Bitmap frame4 = GameResources.loadBitmap4444(resources
				.getDrawable(R.drawable.supply4));

		height = frame2.getHeight();
		width = frame2.getWidth();

		// The frame order 2,3,4,4,3,2 plays the animation forward and then back.
		getFrames().add(frame2);
		getFrames().add(frame3);
		getFrames().add(frame4);
		getFrames().add(frame4);
		getFrames().add(frame3);
		getFrames().add(frame2);

		reset();

	}

	@Override
	public void draw(Canvas canvas) throws Exception {
		if (isShootParachute || isShootSupply) {
			canvas.drawBitmap(getBitmap(), positionX, positionY, null);
			supplyInfo.draw(canvas);
		} else {
			anim();
			canvas.drawBitmap(getCurrentFrame(), positionX, positionY, null);
		}
	}

	@Override
	public void update() {

		positionY += speed;

		if (positionY > getScreenHeight())
			reset();

		// The label rises 10 pixels every update whether or not the crate was hit; reset parks it
		// again.
		supplyInfo.positionY -= 10;
	}

	@Override
	public void reset() {

		isShootSupply = false;
		isShootParachute = false;
		speed = 4;

		setPositionX(Randomizer.getRandomInteger(0, screenWidth - width
				- 100));

		// Y is placed between height + 500 and 1200 pixels above the top edge, so the crate
		// appears after a random delay.
		setPositionY(-Randomizer.getRandomInteger(height + 500, 1200));

		supplayType = types.get(Randomizer
				.getRandomInteger(0, types.size() - 1));

		supplayAmmount = Randomizer.getRandomInteger(
				supplayType.getMinAmmount(), supplayType.getMaxAmmount());

		supplyInfo.setTxt(supplayType.getTxt() + " " + "+" + supplayAmmount);
		supplyInfo.reset();

	}

	/**
	 * Marks the crate as hit without the region check that shotToSupply uses, and returns the type
	 * so the caller can apply the reward.
	 */
	public SupplayType kill() {
		setBitmap(shootAll);
		supplyInfo.startInfo(positionX + width / 2, positionY + height * 2 / 3);
		isShootSupply = true;
		speed = 12;
		return supplayType;

	}

	public boolean shotToSupply(float x, float y) {

		// The top two thirds of the bitmap are the parachute and the bottom third is the supply.
		// For a crate 90 pixels tall, y offsets 1 to 59 hit the parachute and 61 to 89 hit the
		// supply.
		if (x > positionX && x < positionX + width) {

			// A parachute hit only plays a sound, swaps the bitmap and speeds the fall; this call
			// still returns false.
			if (!isShootParachute) {
				if (y > positionY && y < positionY + height * 2 / 3) {
					isShootParachute = true;
					Sounds.getInstance(null).playBlip();
					setBitmap(shootParachute);
					speed = 12;
				}
			}

			// Only the first supply hit returns true and counts a supply shot; later hits are
			// ignored until reset.
			if (!isShootSupply) {
				if (y > positionY + height * 2 / 3
						&& y < positionY + height) {

					isShootSupply = true;

					if (!isShootParachute) {
						setBitmap(shootSupplay);
						speed = 12;
					}

					supplyInfo.startInfo(positionX + width / 2, y);
					GameEngine.scores.incrementSupplayshot();

					return true;
				}
			}

		}

		// The supply branch returns early, so when the supply is hit last, the combined bitmap
		// appears only on the next call.
		if (isShootParachute && isShootSupply) {
			setBitmap(shootAll);
		}

		return false;
	}

	public SupplayType getSupplayType() {
		return supplayType;
	}

	public int getSupplayAmmount() {
		return supplayAmmount;
	}

}
