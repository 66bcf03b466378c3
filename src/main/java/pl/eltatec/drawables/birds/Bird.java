/*
 * Models one target that flies across the screen and can be shot. While flying, update moves it
 * along a unit direction scaled by speed and speedCustom; after a hit it runs the death sequence
 * and lifts the points label instead. Leaving past the right or bottom edge calls restartBird,
 * which logs the id in a static list, picks a random frame, speed and straight path, and flies the
 * bird again from the left. kill swaps in the shot bitmap, starts the death timer and the label,
 * and updates the shared counters in GameEngine.
 */
package pl.eltatec.drawables.birds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

import pl.eltatec.common.Randomizer;
import pl.eltatec.drawables.AnimatedObject;
import pl.eltatec.drawables.ShootInfo;
import pl.eltatec.view.GameEngine;

public abstract class Bird extends AnimatedObject {

	/**
	 * speed is re-rolled on every restart while speedCustom is a fixed multiplier per bird type;
	 * each step moves by their product.
	 */
	private float speed = 1;
	private float speedCustom =1;
	public boolean flyFlag = true;
	/**
	 * restartBird sets these to a unit vector, so one update covers exactly speed*speedCustom
	 * pixels along the path.
	 */
	float xFly = 1f,yFly = 1f;
	
	Bitmap deadBird;
	public Bitmap shotBird ;
	long startDieTime;
	/**
	 * Milliseconds the shot bitmap stays in place before dieAnim swaps in deadBird and starts the
	 * fall.
	 */
	long dieDurationTime = 300;
	private int id;
	/**
	 * Static and shared by every bird; the first constructor creates it and restartBird only ever
	 * appends to it.
	 */
	private static ArrayList<Integer> idToRemove;
	private ShootInfo pointsInfo;
	
	 	
	private static int level = 2;
	/**
	 * Counts constructions and is never decremented, so ids are unique and start at 1.
	 */
	private static int birds = 0;
	
	public Bird(int screenWidth, int screenHeight,Context context) {
		super(screenWidth, screenHeight,context);
		setFrameDelay(3);
		if (idToRemove == null) {
			idToRemove = new ArrayList<Integer>();
		}
		birds++;
		id = birds;
		
		pointsInfo = new ShootInfo(screenWidth, screenHeight, context);
		
	}
	
	public void setSpeedCustom(float speedCustom) {
		this.speedCustom = speedCustom;
	}
	
	@Override
	public void update() {
		

		if (flyFlag) {
			anim();
			positionX = positionX + xFly*speed*speedCustom;
			positionY = positionY + yFly*speed*speedCustom;
		} else {
			dieAnim();
			pointsInfo.positionY -= 10f;
		}
		
		// A dead bird keeps falling 10 px per update, so it also ends up here once it passes the
		// bottom edge.
		if (positionX > screenWidth || positionY >getScreenHeight()) {
			 
			restartBird();
			
		}

		
	}
	
	public void updateForMenu() {
		anim();
	}
	


	@Override
	public void draw(Canvas canvas) throws Exception {


		if (flyFlag) {
			canvas.drawBitmap(getCurrentFrame(), positionX, positionY, null);
		} else {
			canvas.drawBitmap(getBitmap(), positionX, positionY, null);
			pointsInfo.draw(canvas);
		}
	}

	public void drawForMenu(Canvas canvas) throws Exception {


		if (flyFlag) {
			canvas.drawBitmap(getCurrentFrame(), positionX, positionY, null);
		} else {
			canvas.drawBitmap(shotBird, positionX, positionY, null);
		}
	}
	
	public static void setLevel(int level) {
		Bird.level = level;
	}

	

	public static int getLevel() {
		return level;
	}

	abstract public int getPoints();
	
	abstract public boolean isCrazy();

	public void setFly(boolean fly) {
		this.flyFlag = fly;
		if (fly) {
			setBitmap(getFrames().get(0));
		}
	}

	public void setShotBitmap() {
		setBitmap(shotBird);
	}

	public void dieAnim() {
		if (System.currentTimeMillis() - startDieTime > dieDurationTime) {
			setBitmap(deadBird);
			positionY += 10f;
			
		}
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}
  
	public static ArrayList<Integer> getIdToRemove() {
		return idToRemove;
	}
	
	protected void restartBird() {
		// Only a crazy bird escaping past the right edge calls useCount(1) on the life counter;
		// one that falls off the bottom does not.
		if (isCrazy() && positionX > screenWidth) {
			GameEngine.lifeCounter.useCount(1);
		}
		idToRemove.add(getId());
		pointsInfo.reset();
		setCurentFramecCounter(Randomizer.getRandomInteger(0, getFrames().size() -1 ));
		// With the default level 2 the speed is drawn from the range 4 to 8.
		setSpeed(Randomizer.getRandomFloat(level + 2,level + 6));

		// fly from a random height on the left edge to a random height on the right edge
		float yStart =  Randomizer.getRandomFloat(30, getScreenHeight() - 30);
		float yEnd =  Randomizer.getRandomFloat(30, getScreenHeight() - 30);
		float dy = yEnd - yStart;
		float dx = screenWidth;
		// Example: screenWidth 400, yStart 100 and yEnd 400 give dy 300 and p 500, so xFly is 0.8
		// and yFly is 0.6.
		float p = (float)Math.sqrt(dx*dx + dy*dy);
		xFly = dx/p;
		yFly = dy/p;

		// Starting at -width puts the whole bitmap off the left edge before it flies in.
		setPositionX(-width);
		setPositionY(yStart);

		setFly(true);		
		
	}

	public void kill(float x) {
		
		// Only horizontal distance is compared, within 20 pixels of the bird's left edge.
		if (Math.abs(x - positionX) < 20) {
			kill();
		}
	}
	
	public void kill() {


		setFly(false);
		setShotBitmap();
		startDieTime = System.currentTimeMillis();
		pointsInfo.startInfo(positionX + width/2,positionY);
		if (isCrazy()) {
			GameEngine.scores.incrementCrazykill();
		} else {
			GameEngine.scores.incrementHealthykill();
		}

		GameEngine.pointsCounter.addToCount(getPoints());
		
	}
	

	public boolean shotToBird(float x, float y) {
		
		// The flyFlag check stops a bird that is already shot from being scored again.
		if (flyFlag && x > positionX && x<positionX + width && y>positionY && y < positionY + height) {
			kill();
			return true; 
		}
		return false;
	}

	public int getId() {
		return id;
	}

	public ShootInfo getPointsInfo() {
		return pointsInfo;
	}

	public void setxFly(float xFly) {
		this.xFly = xFly;
	}
	
	public void setyFly(float yFly) {
		this.yFly = yFly;
	} 

	

}
