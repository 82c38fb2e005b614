/*
 * A surface view that runs the calibration scene on a worker thread and handles its two buttons.
 * The thread starts when the surface is created; when the surface is destroyed, the thread stops
 * and the activity finishes. Pressing set folds the player's current horizontal speed into the
 * offset cx, which the activity adds to each tilt reading. Pressing done saves cx through
 * GamePreference, and releasing on done closes the screen. Touch changes to the scene happen under
 * the same holder lock the render thread holds, so they never interleave with a frame.
 */
package doodle.Xjump;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class CalibrateView extends SurfaceView implements SurfaceHolder.Callback{
	GameThread thread;
	CalibrateScene scene;
	/**
	 * An empty array used only as the monitor for pausing the render loop. It is static, so a
	 * pause affects every instance.
	 */
	private static byte[] pauseLock = new byte[]{};
	private static boolean pauseGame = false;
	private static final Random RNG = new Random();
	int Width;
	int Height;
	public SurfaceHolder surfaceholder;
	DisplayMetrics metrics;
	public boolean mrun = false;
	private long startTime;
	private long endTime;
	private long deltaTime;
	private long finishTime;
	private long finalDelta;
	Context context;
	/**
	 * The calibration offset, loaded from GamePreference; the activity adds it to each
	 * accelerometer x reading.
	 */
	public float cx;
	
	public CalibrateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		thread = new GameThread(holder);

		metrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		scene = new CalibrateScene(metrics);
		scene.init();
		cx = GamePreference.getCX();
		Log.w("tag", "new thread created");
	}

	public CalibrateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		thread = new GameThread(holder);

		metrics = new DisplayMetrics();

		((Activity)context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		scene = new CalibrateScene(metrics);
		scene.init();
		cx = GamePreference.getCX();
		Log.w("tag", "new thread created");
	}

	class GameThread extends Thread {
		public GameThread(SurfaceHolder holder) {
			// Sets the view's holder field, so surfaceholder is ready as soon as the constructor
			// builds the thread.
			surfaceholder = holder;
		}

		@Override
		public void run() {
			while (mrun) {
				startTime = SystemClock.uptimeMillis();
				// finishTime starts at 0, so the first frame always runs. After that, a frame runs
				// only when more than 2 ms have passed since the previous frame started.
				deltaTime = startTime - finishTime;
				finalDelta = deltaTime;
				if (deltaTime > 2) {
					finishTime = startTime;
					Canvas c = null;
					try {
						synchronized (surfaceholder) {
							c = surfaceholder.lockCanvas();
							onUpdate();
							onDraw(c);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (c != null) {
						surfaceholder.unlockCanvasAndPost(c);
					}
					endTime = SystemClock.uptimeMillis();
					finalDelta = endTime - startTime;
				}
				// Keeps each pass near 20 ms: a frame that took 8 ms then sleeps 12 ms.
				if (finalDelta < 20) {
					try {
						Thread.sleep(20 - finalDelta);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Blocks here while paused, until resumeGame clears the flag and notifies.
				synchronized (CalibrateView.pauseLock) {
					while (CalibrateView.pauseGame == true) {
						try {
							CalibrateView.pauseLock.wait();
						} catch (InterruptedException e) {
						}
					}
				}
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
		synchronized (surfaceholder) {
			return;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		synchronized (surfaceholder) {
			mrun = true;
			thread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		synchronized (surfaceholder) {
			// Clearing the pause wakes a paused loop, which then sees mrun false and exits.
			// Without this, join would wait forever on a paused thread.
			mrun = false;
			resumeGame();
		}
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
			Log.w("ThreadDestroyed", "ThreadDestroyed");
		}
		((CalibrateActivity)context).finish();
	}

	public static void pauseGame() {
		synchronized (pauseLock) {
			pauseGame = true;
		}
	}
	public static void resumeGame() {
		synchronized (pauseLock) {
			pauseGame = false;
			pauseLock.notifyAll();
		}
	}
	/**
	 * Counts decimal digits. For 345, Multi passes 1, 10 and 100, giving 3; 0 and negative values
	 * give 1.
	 */
	public int getIntLength(long Goal) {
		int Multi = 1;
		int Bit = 0;
		while (Goal >= Multi) {
			Multi *= 10;
			Bit++;
		}
		if (Bit == 0) {
			Bit = 1;
		}
		return Bit;
	}

	@Override
	public void onDraw(Canvas c) {
		scene.onDraw(c);
	}
	public void initNewGame() {
	}

	public void onUpdate() {
		scene.update();
	}

	private void drawBackground(Canvas c) {
		scene.drawBackground(c);
	}

	public void init() {
		scene.init();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			onTouchdown(event);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP){
			onTouchup(event);
		}
		return true;
	}
	public void onTouchdown(MotionEvent event) {
		// Maps the touch into the 480x800 layout used for drawing, so the touch areas match the
		// button images. Only y from 600 to 654 reaches the button checks.
		float x = event.getX() * 480 / metrics.widthPixels;
		float y = event.getY() * 800 / metrics.heightPixels;
		if (y > 654) {
			
		} else if (y < 600) {

		} else if (x > 40 && x < 232) {
			Canvas c = null;
			try {
				synchronized (surfaceholder) {
					c = surfaceholder.lockCanvas();
					scene.untouchset = false;
					// The player's velocity.x is -3*(x+cx), so velocity.x/3 + cx equals -x. The
					// new offset cancels the current tilt; a reading of 0.4, for example, makes cx
					// -0.4 and stops the player at that tilt.
					cx = scene.player.velocity.x/3 + cx;				
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (c != null) {
				surfaceholder.unlockCanvasAndPost(c);
			}
		} else if (x > 240 && x < 432) {
			Canvas c = null;
			try {
				synchronized (surfaceholder) {
					c = surfaceholder.lockCanvas();
					scene.untouchdone = false;
					GamePreference.setCX(cx);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (c != null) {
				surfaceholder.unlockCanvasAndPost(c);
			}
		} else {

		}
	}

	public void onTouchup(MotionEvent event) {
		float x = event.getX() * 480 / metrics.widthPixels;
		float y = event.getY() * 800 / metrics.heightPixels;
		// Any release after pressing set restores the set image, wherever the finger ends up.
		if (!scene.untouchset) {
			Canvas c = null;
			try {
				synchronized (surfaceholder) {
					c = surfaceholder.lockCanvas();
					scene.untouchset = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (c != null) {
				surfaceholder.unlockCanvasAndPost(c);
			}
		} else if (!scene.untouchdone && x > 240 && x < 432 && y < 654
				&& y > 600) {
			Canvas c = null;
			try {
				synchronized (surfaceholder) {
					c = surfaceholder.lockCanvas();
					scene.untouchdone = true;
					((CalibrateActivity)context).finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (c != null) {
				surfaceholder.unlockCanvasAndPost(c);
			}

		} else if (!scene.untouchdone && !(x > 240 && x < 432 && y < 654
				&& y > 600)) {
			// released outside the done button: just reset its pressed state
			Canvas c = null;
			try {
				synchronized (surfaceholder) {
					c = surfaceholder.lockCanvas();
					scene.untouchdone = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (c != null) {
				surfaceholder.unlockCanvasAndPost(c);
			}

		}
	}
}
