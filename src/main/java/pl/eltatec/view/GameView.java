package pl.eltatec.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import pl.eltatec.EltaTecShooter;

/**
 * Shows the GameEngine: a PaintThread draws it while the surface exists, and touches go to it.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	GameEngine gameEngine;

	public GameView(Context context) {
		super(context);
		// The context must be a EltaTecShooter activity, as in MenuView.
		EltaTecShooter parent = (EltaTecShooter) context;
		gameEngine = new GameEngine(parent.getScreenWidth(), parent.getScreenHeight(), context);
		getHolder().addCallback(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			gameEngine.touch(event.getX(), event.getY());
		}
		return true;
	}

	/** The new thread registers itself as gameEngine.thread. */
	public void surfaceCreated(SurfaceHolder holder) {
		new PaintThread(holder, getContext(), getHandler(), gameEngine).start();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/** Blocks until the thread has stopped, so it never draws on a surface that is gone. */
	public void surfaceDestroyed(SurfaceHolder holder) {
		gameEngine.thread.state = PaintThread.PAUSED;
		boolean retry = true;
		while (retry) {
			try {
				gameEngine.thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}
}
