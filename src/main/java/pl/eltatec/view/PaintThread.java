package pl.eltatec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.SurfaceHolder;

/**
 * Thread for GameEngine.
 */
public class PaintThread extends Thread {

	public final static int RUNNING = 1;

	public final static int PAUSED = 2;

	private long delay;

	private long sleepTime;

	private Context mContext;

	private Handler mHandler;

	private Paint mLinePaint;

	private Paint blackPaint;

	private SurfaceHolder mSurfaceHolder;

	volatile int state;

	GameEngine gEngine;

	/** Constructor for the PaintThread */
	public PaintThread(SurfaceHolder surfaceHolder, Context context, Handler handler, GameEngine gEngineS) {
		delay = 70;
		state = RUNNING;
		mSurfaceHolder = surfaceHolder;
		mHandler = handler;
		mContext = context;

		mLinePaint = new Paint();
		mLinePaint.setARGB(255, 0, 255, 0);
		blackPaint = new Paint();
		blackPaint.setARGB(255, 255, 255, 255);
		gEngine = gEngineS;
		// Registers this thread with the engine, so the engine holds a reference to it.
		gEngine.thread = this;
	}

	/**
	 * main iteration of moving objects with calling a repaint for the objects is done here.
	 */
	public void run() {
		long mTimer;

		/* This is the main loop of the PaintThread */
		while (state == RUNNING) {
			mTimer = System.currentTimeMillis();

			gEngine.update(mTimer);

			Canvas c = null;
			try {
				c = mSurfaceHolder.lockCanvas(null);
				synchronized (mSurfaceHolder) {
					gEngine.draw(c);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (c != null) {
					mSurfaceHolder.unlockCanvasAndPost(c);
				}
			}

		}

	}

}
