/*
 * Runs the game on a SurfaceView with its own render thread, started in the constructor. The
 * thread waits for the surface, then repeatedly calls Scene.update and Scene.onDraw at roughly one
 * frame per 20 ms. Pausing is a static flag guarded by pauseLock that the thread checks after each
 * frame, so any thread can pause or resume. The surface callbacks and howtodestroy decide whether
 * a lost surface only pauses the game or stops the thread and ends the activity. Touches are
 * scaled to a 480x800 layout and go to the pause button, the game-over buttons or the scene, and a
 * finished run's height is filed into the saved ranking.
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

import java.util.Date;
import java.util.Random;

public class GameView extends SurfaceView implements
        SurfaceHolder.Callback {
	/**
	 * In howtodestroy, back (0) and 3 make surfaceDestroyed stop and join the thread, and only
	 * back also finishes the activity. Any other value, including the initial home, only pauses
	 * and sets 5. surfaceCreated sets 6 unless a 5 is pending.
	 */
	public static final int back = 0;
	public static final int home = 1;

	/**
	 * An empty array used only as the monitor for pauseGame. Both are static, so every GameView
	 * shares one pause state.
	 */
	private static byte[] pauseLock = new byte[0];
	private static boolean pauseGame = false;
	private static final Random RNG = new Random();
	public SurfaceHolder surfaceholder;
	public boolean havesave = false;
	public int howtodestroy = home;
	
	
	int Width;
	int Height;
	public float cx;
	GameThread thread;
	Scene scene;
	Context context;
	DisplayMetrics metrics;
	public boolean mrun = false;
	/**
	 * It is volatile because the render thread spins on it until surfaceCreated sets it from the
	 * UI thread.
	 */
	public volatile boolean begin = false;

	/**
	 * The uptime of the last accepted touch, used to drop touches that come less than 100 ms
	 * apart.
	 */
	private long bootTime = 0, tempTime = 0;

	/**
	 * Frame timing in uptime milliseconds; finishTime marks the start of the last drawn frame.
	 */
	private long startTime, endTime, deltaTime, finishTime, finalDelta;

	/**
	 * The context must be an Activity for the display metrics cast. The thread starts here but
	 * idles until the surface exists.
	 */
	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		thread = new GameThread(holder);
		metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		scene = new Scene(metrics);
		scene.init();
		cx = GamePreference.getCX();
		thread.start();
		mrun = true;
		Log.w("tag", "new thread created");

	}

	/**
	 * Does the same setup as the two-argument constructor.
	 */
	public GameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		thread = new GameThread(holder);
		metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		scene = new Scene(metrics);
		scene.init();
		cx = GamePreference.getCX();
		thread.start();
		mrun = true;
		Log.w("tag", "new thread created");
	}

	class GameThread extends Thread {
		public GameThread(SurfaceHolder holder) {
			surfaceholder = holder;
		}

		public void run() {
			while (begin == false)
			{
				
			}
			
			while (mrun) {
				startTime = SystemClock.uptimeMillis();
				deltaTime = startTime - finishTime;
				finalDelta = deltaTime;

				// Draws only if more than 2 ms have passed since the last drawn frame began.
				// Otherwise finalDelta stays that small gap and the sleep below fills most of the
				// 20 ms.
				if (deltaTime > 2) {
					finishTime = startTime;

					Canvas c = null;
					try {
						// Holding the holder's lock keeps onTouchEvent from drawing the pause
						// overlay in the middle of a frame.
						synchronized (surfaceholder) {
							c = surfaceholder.lockCanvas();

							onUpdate();
							onDraw(c);
							// A value of 5 means the surface was lost and surfaceChanged has just
							// resumed the game. This one frame redraws the pause overlay, pauses
							// again and moves to 6, unless the game is over.
							if (howtodestroy == 5) {
								if (!scene.Gameover) {
									pauseGame();
									c.drawBitmap(Textures.t60, 0, 0, null);
									drawScores(c);
									c
											.drawBitmap(Textures.pausered,
													metrics.widthPixels * 338
															/ 480,
													metrics.heightPixels * 4
															/ 800, null);
								}
								howtodestroy = 6;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The canvas is posted only when one was obtained.
					if (c != null) {
						surfaceholder.unlockCanvasAndPost(c);
					}
					endTime = SystemClock.uptimeMillis();
					finalDelta = endTime - startTime;
				}

				// Pads each loop to about 20 ms: a frame that took 8 ms sleeps for 12.
				if (finalDelta < 20) {
					try {
						Thread.sleep(20 - finalDelta);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The flag is checked once per loop, so a pause takes effect after the current
				// frame; the notifyAll in resumeGame wakes this wait.
				synchronized (pauseLock) {
					while (pauseGame) {
						try {
							pauseLock.wait();
						} catch (InterruptedException e) {
						}
					}
				}
			}
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.w("surfaceChanged", "surfaceChanged");

		// With 5 the game resumes so the thread can redraw the pause screen once. With 6 nothing
		// changes, and any other state pauses.
		synchronized (surfaceholder) {
			if (howtodestroy == 6) {
				Log.w("surfaceChanged", "howtodestroy = " + howtodestroy);
			} else if (howtodestroy == 5) {
				Log.w("surfaceChanged", "howtodestroy = " + howtodestroy);
				resumeGame();
			} else {
				Log.w("surfaceChanged", "howtodestroy = " + howtodestroy);
				pauseGame();
			}
		}
	}

	/**
	 * Releases the render thread from its start wait. Setting 6 marks the surface as present but
	 * keeps a pending 5 for surfaceChanged.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		begin = true;
		if (howtodestroy != 5) howtodestroy = 6;
		Log.w("Threadcreated", "Threadcreated");
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.w("ThreadDestroyed", "ininininininiThreadDestroyed");
		if (howtodestroy == back || howtodestroy == 3) {
			Log.w("surfaceDestroyed", "33333333333333surfaceDestroyed");
			Log.w("surfaceDestroyed", "surfaceDestroyed");
			// Clearing mrun and resuming lets a paused thread leave its wait and exit the loop, so
			// the join below returns. The join is retried if it is interrupted.
			mrun = false;
			resumeGame();
			Log.w("ThreadDestroyed", "2222222222222222222ThreadDestroyed");
			boolean retry = true;
			while (retry) {
				try {
					thread.join();
					retry = false;
				} catch (InterruptedException e) {
					Log.w("ThreadDestroyed", "anything happen?");
				}
			}
			Log.w("ThreadDestroyed", "ThreadDestroyed");
			if (howtodestroy == back) {
				((GameActivity) context).finish();
			}
		} else {
			
			// Any other value keeps the thread alive but paused. The 5 tells the next
			// surfaceChanged and the next frame to redraw the pause screen.
			synchronized (surfaceholder) {
				Log.w("pppppp", "pppppppppppp");
				howtodestroy = 5;
				pauseGame();
			}
		}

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
	 * Counts decimal digits by raising num through powers of ten. For 345, goal passes 1, 10 and
	 * 100, giving 3; for 0 it gives 1.
	 */
	public int getIntLength(long goal) {
		int bit = 0;
		int num = 1;
		while (goal >= num) {
			bit++;
			num *= 10;
		}
		if (bit == 0)
			bit = 1;
		return bit;
	}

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
		resumeGame();
	}

	/**
	 * A press only arms a button, and GameoverUp acts on it. Presses within 100 ms of the last
	 * accepted touch are ignored.
	 */
	void GameoverDown(MotionEvent event) {
		tempTime = SystemClock.uptimeMillis();
		if (tempTime - bootTime < 100)
			return;
		else {
			bootTime = tempTime;
			float x = event.getX() * 480 / metrics.widthPixels;
			float y = event.getY() * 800 / metrics.heightPixels;
			// Both button bands move with yy. If JumpHeightest is 3000 above JumpHeight, yy is 0,
			// so play-again spans y 450 to 527 and menu spans 550 to 627.
			float yy = -scene.JumpHeightest + scene.JumpHeight + 3000;
			Log.w("yy", "" + yy);

			if (x > 115 && x < 364 && y > yy + 450 && y < 77 + yy + 450) {
				scene.playagainTouched = true;
			} else if (x > 115 && x < 364 && y > 100 + yy + 450 && y < 177 + yy + 450) {
				scene.menuTouched = true;
			}
		}
	}

	void GameoverUp(MotionEvent event) {
		float x = event.getX() * 480 / metrics.widthPixels;
		float y = event.getY() * 800 / metrics.heightPixels;
		float yy = -scene.JumpHeightest + scene.JumpHeight + 3000;
		Log.w("yy", "" + yy);

		// A button fires only when it is released inside the same button that was pressed; a
		// release anywhere else clears both marks.
		if (scene.playagainTouched && x > 115 && x < 364 && y > yy + 450
				&& y < 77 + yy + 450) {
			// Saves the height before init resets the scene, and havesave is cleared so the next
			// run can be saved.
			upadateScore();
			scene.playagainTouched = false;
			init();
			havesave = false;
		} else if (scene.menuTouched && x > 115 && x < 364 && y > 100 + yy + 450
				&& y < 177 + yy + 450) {
			Log.w("tag", "ssssssssssssssssssssssssss");
			scene.menuTouched = false;
			// The value 3 makes surfaceDestroyed stop and join the thread without calling finish
			// again. resumeGame frees a paused thread so it can exit.
			mrun = false;
			resumeGame();
			howtodestroy = 3;
			((GameActivity) context).finish();
		} else {
			scene.menuTouched = false;
			scene.playagainTouched = false;
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() * 480 / metrics.widthPixels;
		float y = event.getY() * 800 / metrics.heightPixels;
		if (scene.Gameover) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				GameoverDown(event);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				GameoverUp(event);
			}
			return true;
		}
		// Outside the game-over screen, the 100 ms debounce applies to every action, including
		// moves and releases.
		tempTime = SystemClock.uptimeMillis();
		if (tempTime - bootTime < 100)
			return true;
		else {
			bootTime = tempTime;
		}

		// While paused, only the pause button and the centre area react
		if (scene.Gameover || pauseGame) {
			if (x > 320 && x < 450 && y > 0 && y < 75) {

			}

			else if (x > 80 && x < 400 && y > 350 && y < 450) {

			}

			else if (scene.Gameover || pauseGame) {
				return true;
			}

		}

		if (!scene.Gameover && pauseGame && x > 320 && x < 450 && y > 0
				&& y < 75 && event.getAction() == MotionEvent.ACTION_DOWN) {
			resumeGame();
			return true;
		} else if (!scene.Gameover && pauseGame && x > 80 && x < 400 && y > 300
				&& y < 450 && event.getAction() == MotionEvent.ACTION_DOWN) {
			Log.w("taptap", "taptaptrap");

			resumeGame();
			return true;

		} else if (!scene.Gameover && !pauseGame && x > 320 && x < 450 && y > 0
				&& y < 75 && event.getAction() == MotionEvent.ACTION_DOWN) {
			// pauseGame stops the loop only at its next check, so the pause screen is drawn here
			// under the holder lock.
			pauseGame();
			Canvas c = null;
			try {
				synchronized (surfaceholder) {
					c = surfaceholder.lockCanvas();
					c.drawBitmap(Textures.t60, 0, 0, null);
					drawScores(c);
					c
							.drawBitmap(Textures.pausered,
									metrics.widthPixels * 338 / 480,
									metrics.heightPixels * 4 / 800, null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (c != null) {
				surfaceholder.unlockCanvasAndPost(c);
			}

		} else if (scene != null)
			return scene.onTouchEvent(event);
		return true;
	}

	/**
	 * Digits are drawn left to right by dividing by f, the power of ten of the leading digit. For
	 * 345, f goes 100, 10, 1 and gives 3, 4, 5. The start x moves left by 0.6 digit widths per
	 * digit, and each digit advances 1.2 widths.
	 */
	public void drawScores(Canvas canvas) {
		canvas.drawBitmap(Textures.daohang, 0, 0, null);
		canvas.drawBitmap(Textures.jifen, metrics.widthPixels * 5 / 480,
				metrics.heightPixels * -15 / 800, null);
		long number1 = (int) scene.JumpHeightest;
		int len = getIntLength(number1), i, f = 1;
		for (i = 0; i < len - 1; i++) {
			f *= 10;
		}
		float Width = (float) (metrics.widthPixels * 150 / 480.0F - Textures.number[0]
				.getWidth()
				* 0.6 * len);
		float Height = metrics.heightPixels * 32 / 800;
		int z;
		for (i = 0; i < len; i++) {
			z = (int) (number1 / f);
			number1 = number1 % f;
			f /= 10;
			canvas.drawBitmap(Textures.number[z] , Width, Height, null);
			Width += Textures.number[z].getWidth() * 6 / 5;
		}
	}

	/**
	 * The ranking holds 10 slots. j drops by one for each slot, from 10 upward, whose score is
	 * lower, so it ends at the best rank beaten. 11 means none was beaten. The date is packed as
	 * y*10000+m*100+day, with y counted from 2000.
	 */
	void upadateScore() {
		if (!havesave) {
			havesave = false;
			Date currentTime = new Date();
			// Date.getYear counts from 1900 and getMonth from 0, hence the -100 and the +1.
			int y = currentTime.getYear() - 100;
			int m = currentTime.getMonth() + 1;
			int day = currentTime.getDate();
			long score = (long) scene.JumpHeightest;
			int date = y * 10000 + m * 100 + day;
			int j = 11;
			for (int i = 10; i > 0; i--) {
				if (GamePreference.getScore(i) < score) {
					j--;
				} else {
					break;
				}
			}
			if (j != 11) {
				GamePreference.insertRank(j, date, score);
			}
		}
	}

}
