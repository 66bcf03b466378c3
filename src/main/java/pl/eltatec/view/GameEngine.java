/*
 * Runs the whole game screen, with the menu, play, game-over and pause states held in static flags
 * that draw, update and touch all branch on. birdRandomizer fills the shared birdsOnScreen map
 * from the fixed allBirds pool. Extra effects such as the bomb explosion go into drawOnScreen.
 * Taps are either tool or dialog actions or shots at birds and supplies. updateDataBase merges the
 * current game's ScoreCounter totals into the stored score row.
 */
package pl.eltatec.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pl.eltatec.BirdRandomizer;
import pl.eltatec.EltaTecShooter;
import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.ScoreCounter;
import pl.eltatec.ScoreDatabaseManager;
import pl.eltatec.Sounds;
import pl.eltatec.SupplayType;
import pl.eltatec.activity.AboutActivity;
import pl.eltatec.activity.AchievementsActivity;
import pl.eltatec.activity.TotalScoreActivity;
import pl.eltatec.drawables.Clouds;
import pl.eltatec.drawables.ComboText;
import pl.eltatec.drawables.DrawableObject;
import pl.eltatec.drawables.Supply;
import pl.eltatec.drawables.birds.Bird;
import pl.eltatec.drawables.birds.Eagle;
import pl.eltatec.drawables.birds.EagleCrazy;
import pl.eltatec.drawables.birds.Pigeon;
import pl.eltatec.drawables.birds.PigeonCrazy;
import pl.eltatec.drawables.buttons.AchievementsButton;
import pl.eltatec.drawables.buttons.InfoButton;
import pl.eltatec.drawables.buttons.MenuButton;
import pl.eltatec.drawables.buttons.ScoreButton;
import pl.eltatec.drawables.tools.AmmoCouter;
import pl.eltatec.drawables.tools.CloseDialog;
import pl.eltatec.drawables.tools.Explosion;
import pl.eltatec.drawables.tools.GameOverDialog;
import pl.eltatec.drawables.tools.LaserTool;
import pl.eltatec.drawables.tools.LifeCounter;
import pl.eltatec.drawables.tools.PointsCounter;
import pl.eltatec.drawables.tools.ThunderTool;

/**
 * The Class GameEngine.
 */
public class GameEngine extends DrawableObject {

	/** The paint thread. */
	public PaintThread thread;

	/** The all birds. */
	private ArrayList<Bird> allBirds = new ArrayList<Bird>();

	/**
	 * birdsOnScreen is a plain HashMap, so every loop over it here runs inside
	 * synchronized(birdsOnScreen). drawOnScreen is a ConcurrentHashMap and is iterated without a
	 * lock.
	 */
	public static Map<Integer, Bird> birdsOnScreen = new HashMap<Integer, Bird>();
	public static Map<String, DrawableObject> drawOnScreen = new ConcurrentHashMap<String, DrawableObject>();

	public static BirdRandomizer birdRandomizer = new BirdRandomizer();
	/** The play. */
	public static boolean play = false;

	/** The menu. */
	public static boolean menu = true;

	/** The game over. */
	static boolean gameOver = false;

	/** The close dialog on. */
	public static boolean closeDialogOn = false;

	boolean comboFlag = false;

	/** The parent. */
	private static EltaTecShooter parent;
	// brackground

	/** The background. */
	private Bitmap background;

	// life counter

	/** The life counter. */
	public static LifeCounter lifeCounter;

	// laser
	/** The laser tool. */
	private LaserTool laserTool;

	// ammo

	/** The ammo counter. */
	private AmmoCouter ammoCounter;

	// points counter
	/** The points counter. */
	public static PointsCounter pointsCounter;

	// supply

	/** The supply. */
	private Supply supply;

	// close dialog
	/** The close dialog. */
	static CloseDialog closeDialog;

	// game over dialog
	/** The game over dialog. */
	static GameOverDialog gameOverDialog;

	/** The score counter. */
	public static ScoreCounter scores;

	// menu
	/** The background menu. */
	private Bitmap backgroundMenu;

	/** The new game button. */
	private MenuButton newGameButton;

	/** The scores button. */
	private ScoreButton scoresButton;

	/** The achivements button. */
	private AchievementsButton achivementsButton;

	/** The infobutton. */
	private InfoButton infobutton;

	/** The thunder tool. */
	private ThunderTool thunderTool;

	/** The screen width. */
	private int screenWidth;

	/** The screen height. */
	private int screenHeight;

	/** The explosion. */
	private Explosion explosion;

	/** The combo. */
	public static ComboText combo;

	/**
	 * Instantiates a new game engine.
	 * 
	 * @param w
	 *            the screen width
	 * @param h
	 *            the screen height
	 * @param context
	 *            the context
	 */
	public GameEngine(int w, int h, Context context) {
		super(w, h, context);

		// The context must be an EltaTecShooter, or the cast throws. The static parent is what
		// updateDataBase and the activity intents use.
		parent = (EltaTecShooter) context;

		scores = new ScoreCounter(context);

		screenWidth = w;
		screenHeight = h;

		// GAME MENU INIT

		backgroundMenu = GameResources.loadBitmap565(context.getResources().getDrawable(R.drawable.menuback), w, h);

		// init score button
		scoresButton = new ScoreButton(w, h, context);
		// Button sizes come from the score button's bitmap, and the three menu buttons are laid
		// out in a row around the centre. For example, with w=800 and w1=100, new game sits at
		// x=200, scores at x=350 and achievements at x=500.
		int w1 = scoresButton.getRotateBitmap().getWidth();
		int h1 = scoresButton.getRotateBitmap().getHeight();
		// init new game button
		newGameButton = new MenuButton(w, h, context);
		newGameButton.setPositionX(w / 2 - w1 * 2);
		newGameButton.setPositionY(h / 2 - h1 / 2);
		// init score position
		scoresButton.setPositionX(w / 2 - w1 / 2);
		scoresButton.setPositionY(h / 2 - h1 / 2);

		// init achivements button
		achivementsButton = new AchievementsButton(w, h, context);
		achivementsButton.setPositionX(w / 2 + w1);
		achivementsButton.setPositionY(h / 2 - h1 / 2);

		// init info button
		infobutton = new InfoButton(w, h, context);

		textPaint = new Paint();
		textPaint.setColor(Color.BLACK);
		textPaint.setStyle(Style.FILL);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(30);

		pointsPaint = new Paint();
		pointsPaint.setColor(Color.RED);
		pointsPaint.setStyle(Style.FILL);
		pointsPaint.setAntiAlias(true);
		pointsPaint.setTextSize(30);

		// The pool holds 13 birds: 1 EagleCrazy, 4 Pigeon, 1 Eagle and 7 PigeonCrazy.
		for (int i = 0; i < 1; i++) {
			allBirds.add(new EagleCrazy(w, h, context));
		}

		for (int i = 0; i < 4; i++) {
			allBirds.add(new Pigeon(w, h, context));
		}

		for (int i = 0; i < 1; i++) {
			allBirds.add(new Eagle(w, h, context));
		}

		for (int i = 0; i < 7; i++) {
			allBirds.add(new PigeonCrazy(w, h, context));
		}

		// init clouds
		clouds = new Clouds(w, h, context);
		// All tools and counters must exist before resetGame is called below, because it resets
		// each of them. pointsCounter.reset also opens the score database.
		ammoCounter = new AmmoCouter(w, h, context);
		pointsCounter = new PointsCounter(w, h, context);
		lifeCounter = new LifeCounter(this, w, h, context);
		supply = new Supply(w, h, context);
		laserTool = new LaserTool(w, h, context);
		thunderTool = new ThunderTool(w, h, context);
		explosion = new Explosion(w, h, context);

		// init background
		background = GameResources.loadBitmap565(context.getResources().getDrawable(R.drawable.backgroundfinal2), w, h);

		// init close dialog
		closeDialog = new CloseDialog(w, h, context);

		gameOverDialog = new GameOverDialog(w, h, context);

		combo = new ComboText(w, h, context);

		resetGame();

	}

	/** The clouds. */
	private Clouds clouds;

	/** The text paint. */
	private Paint textPaint;

	/** The points paint. */
	private Paint pointsPaint;

	/** The last menu frame timer. */
	long lastFrameMenuTimer = System.currentTimeMillis();

	/** The frame interval, in ms. */
	int frameInterval = 28;

	/** The last frame timer. */
	long lastFrameTimer = System.currentTimeMillis();

	/** The touch sensivity. */
	int touchSensivity = 25;

	@Override
	public void draw(Canvas canvas) throws Exception {
		// Drawing order is the z-order. The background and clouds come first, then the supply,
		// birds and effects, and the HUD tools last, on top.
		if (menu) {
			canvas.drawBitmap(backgroundMenu, 0, 0, null);
			newGameButton.draw(canvas);
			scoresButton.draw(canvas);
			achivementsButton.draw(canvas);
			infobutton.draw(canvas);
		} else {
			canvas.drawBitmap(background, 0, 0, null);

			clouds.draw(canvas);

			if (play) {
				supply.draw(canvas);

				

				synchronized (birdsOnScreen) {
					for (Bird b : birdsOnScreen.values()) {
						b.draw(canvas);
					}
				}
				
				for (DrawableObject obj : drawOnScreen.values()) {
					obj.draw(canvas);
				}

				
				laserTool.draw(canvas);

				ammoCounter.draw(canvas);
				lifeCounter.draw(canvas);
				
				thunderTool.draw(canvas);
				
				pointsCounter.draw(canvas);
				
				// Returning here skips the game-over dialog and the close dialog or prompt while
				// play is on.
				return;

			} else if (gameOver) {

				gameOverDialog.draw(canvas);

			}

			if (closeDialogOn) {
				closeDialog.draw(canvas);

			} else {
				// The prompt appears whenever the close dialog is off, which follows a game over
				// or any other non-play state.
				canvas.drawText("Touch the screen!", screenWidth / 2 - 120, screenHeight / 2 + 80, textPaint);

			}

		}

	}

	@Override
	public void update() {
	}

	/**
	 * Updates are throttled by a single lastFrameTimer shared by the menu and the game. They run
	 * only when more than frameInterval ms have passed. For example, with lastFrameTimer=980 a
	 * call at time 1000 does nothing, because 1000 is not above 1008.
	 */
	public void update(long time) {
		if (menu) {
			// update menu
			if (time > lastFrameTimer + frameInterval) {
				lastFrameTimer = time;
				newGameButton.update();
				scoresButton.update();
				achivementsButton.update();
			}
		} else {

			if (!gameOver) {

				if (time > lastFrameTimer + frameInterval && play) {
					lastFrameTimer = time;
					clouds.update();
					laserTool.update();
					supply.update();
					
					for (DrawableObject obj : drawOnScreen.values()) {
						obj.update();
					}
					
					synchronized (birdsOnScreen) {
						for (Bird b : birdsOnScreen.values()) {
							b.update();
						}
					}

				}
				// randomize birds
				birdRandomizer.randomize(birdsOnScreen, allBirds);
			}
		}

	}

	/**
	 * Sends a collected supply's amount to the matching counter. BOMB ignores the amount: it
	 * places an explosion centred on the supply and kills every bird on screen.
	 */
	public void useSupplay(SupplayType type, int ammout) {

		switch (type) {
		case AMMO:
			ammoCounter.addToCount(ammout);
			break;
		case HEALTH:
			lifeCounter.addToCount(ammout);
			break;
		case BOMB:
			// The fixed key means a second bomb replaces the explosion entry rather than adding
			// another.
			drawOnScreen.put("explosion", explosion);
			// Centring example: a supply at x=100 with width 60 and an explosion of width 200
			// gives 100+30-100=30. Both coordinates are read from supply before supply.reset()
			// runs.
			explosion.setPositionX(supply.positionX + supply.width / 2 - explosion.width / 2);
			explosion.setPositionY(supply.positionY + supply.height / 2 - explosion.height / 2);
			explosion.setActive(true);
			supply.reset();

			killAllOnTheScreen();
			
			Sounds.getInstance(null).playExplosion();
			break;
		case LIGHTNING:
			thunderTool.addToCount(ammout);
			break;
		case LASER:
			laserTool.addToCount(ammout);
			break;
		}

	}

	public void killAllOnTheScreen() {

		// kill all birds on screen
		synchronized (birdsOnScreen) {
			for (Bird b : birdsOnScreen.values()) {
				b.kill();
			}
		}
	}
	
	/**
	 * Kills only birds whose isCrazy is true. The lightning tool uses this.
	 */
	public void killAllCrazyOnTheScreen() {

		// kill all crazy birds on screen
		synchronized (birdsOnScreen) {
			for (Bird b : birdsOnScreen.values()) {
				if (b.isCrazy()) {
					b.kill();
				}
			}
		}
	}

	@Override
	public void reset() {
	}

	public void touch(float x, float y) {
		if (menu) {
			// Each menu button is tested separately, not with else-if, so a single tap checks all
			// four.
			if (newGameButton.click(x, y)) {
				// start the game
				EltaTecShooter.adView.setVisibility(View.INVISIBLE);
				Sounds.getInstance(null).playShot();
				resetGame();
				menu = false;
				play = true;
			}
			// get score button click
			if (scoresButton.click(x, y)) {
				Sounds.getInstance(null).playShot();
				scoresButton.reset();
				EltaTecShooter.goToHACKActivity = false;
				Intent i3 = new Intent(parent, TotalScoreActivity.class);
				parent.startActivity(i3);
			}
			// info button
			if (infobutton.click(x, y)) {
				Sounds.getInstance(null).playShot();
				EltaTecShooter.goToHACKActivity = false;
				Intent i3 = new Intent(parent, AboutActivity.class);
				parent.startActivity(i3);
			}
			// achivements button
			if (achivementsButton.click(x, y)) {
				Sounds.getInstance(null).playShot();
				achivementsButton.reset();
				EltaTecShooter.goToHACKActivity = false;
				Intent i = new Intent(parent, AchievementsActivity.class);
				parent.startActivity(i);
			}

		} else {

			// During play, only taps on the laser or thunder icons take this branch. When play is
			// off, every tap goes here to the dialog handling instead of being a shot.
			if (laserTool.clickTool(x, y) || thunderTool.clickTool(x, y) || !play) {

				if (play) {
					if (laserTool.clickTool(x, y)) {
						if (laserTool.tryFire()) {
							Sounds.getInstance(null).playLaser();
							scores.incrementUsedlasers();
						}
					} else if (thunderTool.clickTool(x, y)) {
						if (thunderTool.tryFire()) {
							Sounds.getInstance(null).playThunder();
							long st = System.currentTimeMillis();
							// The loop holds the calling thread for at least 300 ms between
							// starting the thunder sound and killing the crazy birds.
							while (System.currentTimeMillis() - st <= 300) {
								
							}
							killAllCrazyOnTheScreen();
							scores.incrementLightenings();
						}
					}

				} else {
					EltaTecShooter.adView.setVisibility(View.VISIBLE);
					if (closeDialogOn) {
						if (closeDialog.getResume().click(x, y)) {
							EltaTecShooter.adView.setVisibility(View.INVISIBLE);
							Sounds.getInstance(null).playShot();
							birdRandomizer.play();

							// Resuming after a game over starts a fresh game instead of continuing
							// the ended one.
							if (gameOver) {
								resetGame();
							}
							play = true;
							closeDialog.setPlayBitmap();

						} else if (closeDialog.getClose().click(x, y)) {
							Sounds.getInstance(null).playShot();
							play = false;
							menu = true;
							newGameButton.reset();
							// After a game over, setGameOver has already saved the score, so it is
							// skipped here and the totals are not added twice.
							if (!gameOver) {
								updateDataBase();
							}
							closeDialog.setPlayBitmap();

						}
					} else {
						// When the close dialog is off, a tap only starts the delay task, which
						// turns the dialog on about 500 ms later.
						new EnableRestartButtons().execute();

					}

				}
				

			} else {
				// Each shot uses one ammo whether or not it hits. The supply is tested first, then
				// every bird. Only crazy hits count toward the combo: a tap hitting two crazy
				// birds and one pigeon gives coolShot=2.
				if (ammoCounter.notEmpty()) {
					Sounds.getInstance(null).playShot();
					ammoCounter.useCount(1);
					if (supply.shotToSupply(x, y)) {
						useSupplay(supply.getSupplayType(), supply.getSupplayAmmount());
					}

					int coolShot = 0;
					synchronized (birdsOnScreen) {
						for (Bird b : birdsOnScreen.values()) {
							if (b.shotToBird(x, y)) {
								if (b.isCrazy()) {
									coolShot++;
								}
							}
						}
					}

					combo.checkKillCombo(coolShot);

				} else {
					// With no ammo left the tap only plays the empty sound, and nothing is hit or
					// used.
					Sounds.getInstance(null).playEmpty();
				}

			}

		}
	}

	/**
	 * Reset game.
	 */
	public void resetGame() {
		scores.reset();
		birdRandomizer.reset();
		// Birds are reset and the map is cleared under the same lock, so no other loop sees a
		// half-cleared map.
		synchronized (birdsOnScreen) {
			for (Bird b : birdsOnScreen.values()) {
				b.reset();
			}
			birdsOnScreen.clear();
		}
		laserTool.reset();
		thunderTool.reset();
		ammoCounter.reset();
		pointsCounter.reset();
		lifeCounter.reset();
		supply.reset();
		gameOver = false;
		closeDialogOn = false;
	}

	/**
	 * Sets the game over.
	 * 
	 * @param gameOver
	 *            the new game over
	 */
	public void setGameOver(boolean gameOver) {
		// Setting false only changes the flag. Setting true pauses the randomizer, stops play,
		// switches the close dialog to its reload bitmap, passes points and game time to the
		// dialog and saves the score. The close dialog is turned off, so it returns only after a
		// later tap and its delay.
		GameEngine.gameOver = gameOver;
		if (gameOver) {
			Sounds.getInstance(null).playOver();
			birdRandomizer.pause();
			play = false;
			closeDialog.setReloadBitmap();
			gameOverDialog.setPoints(pointsCounter.getCount());
			gameOverDialog.setTime(birdRandomizer.getGameTime());

			updateDataBase();

			closeDialogOn = false;
		}
	}

	/**
	 * Update data base.
	 */
	public static void updateDataBase() {
		// update data base score row
		ScoreDatabaseManager dbm = new ScoreDatabaseManager(parent);

		// The stored best score is kept unless the current game's points are higher. The best
		// series kill works the same way.
		long best = dbm.getBestScore();
		if (pointsCounter.getCount() > best) {
			best = pointsCounter.getCount();
		}

		Long bestSeries = dbm.getSeriesKill();
		if (scores.getBestSeriesKill() > bestSeries) {
			bestSeries = (long) scores.getBestSeriesKill();
		}
		// Apart from the two best values, every column is stored value plus this game's value. For
		// example, a total kill of 50 with 3 crazy and 2 healthy kills becomes 55. The second
		// argument is the current game's points alone.
		dbm.updateRow(best, pointsCounter.getCount(), dbm.getTotalKill() + scores.getCrazykill() + scores.getHealthykill(), dbm.getCrazyShot() + scores.getCrazykill(), dbm.getHealthyShot() + scores.getHealthykill(), dbm.getSupplyShot() + scores.getSupplayshot(), dbm.getLasers() + scores.getUsedlasers(), dbm.getLightnings() + scores.getUsedLightenings(), dbm.getTotalTime() + birdRandomizer.getGameTime(), dbm.getDoubleKill() + scores.getDoubleKill(), dbm.getTripleKill() + scores.getTripleKill(), bestSeries);
		dbm.close();

	}

	/**
	 * Spins about 500 ms on a background thread. onPostExecute then sets closeDialogOn on the main
	 * thread, so the close dialog appears half a second after the tap.
	 */
	private class EnableRestartButtons extends AsyncTask<String, Long, Long> {
		@Override
		protected Long doInBackground(final String... args) {
			long st = System.currentTimeMillis();
			while (System.currentTimeMillis() - st <= 500) {

			}
			return 1L;

		}

		protected void onPostExecute(final Long result) {
			closeDialogOn = true;
		}
	}
}
