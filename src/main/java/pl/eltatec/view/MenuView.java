/*
 * Draws the main menu onto a surface and turns taps into a click sound plus, for three buttons,
 * the launch of another activity. The constructor loads a screen-sized background and lines up
 * three buttons across the vertical middle, spaced by the score button's bitmap size. When the
 * surface is created, a MainThread starts redrawing through doDraw about every 25 ms, and
 * surfaceDestroyed stops and joins it. While newGameMenu is true, the buttons are neither drawn
 * nor clickable.
 */
package pl.eltatec.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import pl.eltatec.EltaTecShooter;
import pl.eltatec.GameResources;
import pl.eltatec.R;
import pl.eltatec.Sounds;
import pl.eltatec.activity.AboutActivity;
import pl.eltatec.activity.AchievementsActivity;
import pl.eltatec.activity.TotalScoreActivity;
import pl.eltatec.drawables.buttons.AchievementsButton;
import pl.eltatec.drawables.buttons.InfoButton;
import pl.eltatec.drawables.buttons.MenuButton;
import pl.eltatec.drawables.buttons.ScoreButton;

public class MenuView extends SurfaceView implements SurfaceHolder.Callback {
	private MainThread thread;
	private Bitmap backgroundMenu;
	private MenuButton newGameButton;
	private ScoreButton scoresButton;
	private InfoButton infobutton;
	private AchievementsButton achivementsButton;
	private int screenWidth, screenHeight;
	public boolean newGameMenu = false;
	EltaTecShooter parent;

	public MenuView(Context context) {
		super(context);
		// The context must be a EltaTecShooter activity, or this cast throws.
		parent = (EltaTecShooter) context;

		screenHeight = parent.getScreenHeight();
		screenWidth = parent.getScreenWidth();
		getHolder().addCallback(this);
		backgroundMenu = GameResources.loadBitmap565(context.getResources().getDrawable(R.drawable.menuback), screenWidth, screenHeight);
		scoresButton = new ScoreButton(screenWidth, screenHeight, context);
		int w = scoresButton.getRotateBitmap().getWidth();
		int h = scoresButton.getRotateBitmap().getHeight();
		newGameButton = new MenuButton(screenWidth, screenHeight, context);
		// The positions come from the score bitmap's width w: with an 800-wide screen and w = 100,
		// new game sits at x 200, scores at 350 and achievements at 500, all vertically centred on
		// h.
		newGameButton.setPositionX(((screenWidth / 2) - w * 2.0F));
		newGameButton.setPositionY((screenHeight / 2) - h / 2);
		scoresButton.setPositionX((screenWidth / 2) - w / 2);
		scoresButton.setPositionY((screenHeight / 2) - h / 2);
		achivementsButton = new AchievementsButton(screenWidth, screenHeight, context);
		achivementsButton.setPositionX((screenWidth / 2) + w);
		achivementsButton.setPositionY((screenHeight / 2) - h / 2);
		// The info button gets no position here, so it keeps whatever place its own constructor
		// chooses.
		infobutton = new InfoButton(screenWidth, screenHeight, context);
	}

	public void doDraw(Canvas canvas) throws Exception {
		canvas.drawBitmap(backgroundMenu, 0, 0, null);
		if (!newGameMenu){
			newGameButton.draw(canvas);
			scoresButton.draw(canvas);		
			achivementsButton.draw(canvas);
			infobutton.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (!newGameMenu){
			// This branch only plays the sound and stalls the touch-handling thread; it starts no
			// activity.
			if (newGameButton.click(x, y)) {
				Sounds.getInstance(null).playShot();
				// busy-wait for 200 ms
				long start =  System.currentTimeMillis();
				while (( System.currentTimeMillis()-start<=200)){
					
				}
			}
			if (scoresButton.click(x, y)) {
				Sounds.getInstance(null).playShot();
				scoresButton.reset();
				Intent intent = new Intent(parent, TotalScoreActivity.class);
				parent.startActivity(intent);
			}
			if (infobutton.click(x, y)) {
				Sounds.getInstance(null).playShot();
				Intent intent = new Intent(parent, AboutActivity.class);
				parent.startActivity(intent);
			}
			if (achivementsButton.click(x, y)) {
				Sounds.getInstance(null).playShot();
				achivementsButton.reset();
				Intent intent = new Intent(parent, AchievementsActivity.class);
				parent.startActivity(intent);
			}
		}

		// The result comes from SurfaceView's default handling, whether or not a button reacted.
		return super.onTouchEvent(event);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	public void resume(){
		// A new thread is made on every call, so isAlive is false and start always runs; the
		// previous thread is not stopped here.
		thread = new MainThread(getHolder());
		thread.setRunning(true);
		if (!thread.isAlive()) thread.start();
		newGameButton.reset();
	}
	public void surfaceCreated(SurfaceHolder holder) {
		resume();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Interrupts are swallowed and the join is retried, so this returns only once the drawing
		// thread has left its loop and no longer holds the canvas.
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}
	}

	class MainThread extends Thread {
		private SurfaceHolder surfaceHolder;
		private volatile boolean runFlag = false;

		public MainThread(SurfaceHolder surfaceHolder) {
			this.surfaceHolder = surfaceHolder;
		}

		public void setRunning(boolean run) {
			this.runFlag = run;
		}

		@Override
		public void run() {
			Canvas c;
			long start  = System.currentTimeMillis();
			while (runFlag) {
				long now= System.currentTimeMillis();
				// A frame is drawn only after more than 25 ms since the last posted frame; until
				// then the loop spins without sleeping.
				if (now-start>25){
					c = null;
				try {
					c = surfaceHolder.lockCanvas(null);
					synchronized (surfaceHolder) {
						try {
							// If lockCanvas returned null, doDraw throws on the null canvas, the
							// catch prints it, and since nothing was posted, start is not reset
							// and the next pass tries again.
							doDraw(c);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} finally {
					if (c != null) {
						surfaceHolder.unlockCanvasAndPost(c);
						start  = System.currentTimeMillis();
					}
				}
				}
			}
		}
	}
}
