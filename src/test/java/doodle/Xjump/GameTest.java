/*
 * Drives a round of the game end to end in Robolectric. Setup clicks the menu's play button and
 * builds GameActivity from the intent that click started, so the game opens from whatever state
 * the menu leaves. The tests feed accelerometer events, touches given in 480x800 reference
 * coordinates, and host-clock steps that let the real game thread take frames. They then read the
 * scene's fields and GamePreference to check the outcome, and each test ends by stopping the game
 * thread and joining it.
 */
package doodle.Xjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;

/** The game as the menu opens it: GameActivity, its GameView and the view's game thread. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Shadow accelerometer added to the host's SensorManager before the game starts, so the game
	 * finds a sensor and the tests can send readings from it.
	 */
	private Sensor accelerometer;
	private ActivityController<GameActivity> controller;
	private GameActivity game;
	private GameView view;

	@Before
	public void host() {
		// Gives every media file a 1000 ms duration and no preparation delay, so the music the
		// menu starts can be prepared and played in the host.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
				.addSensor(accelerometer);
		// The menu is set up first and its play button clicked, as on a phone, rather than
		// starting GameActivity on its own.
		Xjump menu = Robolectric.buildActivity(Xjump.class).setup().get();
		menu.findViewById(R.id.play).performClick();
		// Built from the exact intent the click started, so the game receives what the menu sends.
		controller = Robolectric.buildActivity(GameActivity.class, shadowOf(menu).getNextStartedActivity());
		game = controller.setup().get();
		view = game.findViewById(R.id.GameView);
	}

	@After
	public void stopGameThread() throws InterruptedException {
		// mrun is cleared before surfaceCreated and resumeGame are called, so the thread meets
		// mrun false whatever it does next; join gives up after 5 seconds rather than hang the
		// suite.
		view.mrun = false;
		view.surfaceCreated(view.getHolder());
		GameView.resumeGame();
		view.thread.join(5000);
	}

	@Test
	public void gameThreadRunsTiltMovesThePlayerAndPauseStopsIt() throws Exception {
		// The fake holder keeps the callbacks GameView registered; calling surfaceCreated and
		// surfaceChanged on each plays the part of the system handing the view a surface.
		ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) view.getHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
		}
		// An x reading of 2 with gravity on z is a sideways tilt; the test expects it to set the
		// player's horizontal velocity to -6 before any frame runs, three times the reading with
		// the sign flipped.
		shadowOf(game.getSystemService(SensorManager.class)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {2, 0, 9.8f}).build());
		Player player = view.scene.player;
		assertEquals(-6f, player.velocity.x, 0.001f);

		frames(10);
		// Ten frames must move the player away from its starting x of 200.
		assertNotEquals(200f, player.position.x, 0.001f);

		// A tap near the top right of the reference screen pauses; two frames let the pause take
		// hold before x is sampled, then five more must leave x unchanged.
		tap(385, 40);
		frames(2);
		float x = player.position.x;
		frames(5);
		assertEquals(x, player.position.x, 0.001f);

		// A tap at the centre resumes, so the same tilt moves the player again.
		tap(240, 400);
		frames(5);
		assertNotEquals(x, player.position.x, 0.001f);
	}

	@Test
	public void gameOverOffersPlayAgainAndMenuAndEachRanksTheScore() {
		// With a best of 550, the button whose panel top is 450 restarts the round: Gameover and
		// the best height are cleared and 550 is stored at rank 1.
		fallUntilGameOver(550);
		tapGameOverButton(450);
		assertFalse(view.scene.Gameover);
		assertEquals(0f, view.scene.JumpHeightest, 0f);
		assertEquals(550L, GamePreference.getScore(1));
		// Date.getYear counts from 1900, so subtracting 100 gives years since 2000, and getMonth
		// is zero-based, hence +1; the parts pack as YYMMDD in one int.
		Date today = new Date();
		assertEquals((today.getYear() - 100) * 10000 + (today.getMonth() + 1) * 100 + today.getDate(),
				GamePreference.getDate(1));

		// The button whose top is 550 goes back to the menu; once the activity is torn down, the
		// table holds 700 first and the earlier 550 second.
		fallUntilGameOver(700);
		tapGameOverButton(550);
		assertTrue(game.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(700L, GamePreference.getScore(1));
		assertEquals(550L, GamePreference.getScore(2));
	}

	@Test
	public void aScoreTakesItsPlacePushingTheLowerOnesDownAndOneThatBeatsNoneStaysOut() {
		// Fills the ten ranks with scores 1000 down to 100 and dates equal to the rank, so each
		// shift can be traced by its date.
		for (int rank = 1; rank <= 10; rank++)
			GamePreference.insertRank(rank, rank, 1100 - rank * 100);
		// 550 lies between 600 at rank 5 and 500 at rank 6, so it takes rank 6, the old ranks 6 to
		// 9 move down one and rank 10's 100 drops out.
		view.scene.JumpHeightest = 550;
		view.upadateScore();
		long[] expected = {1000, 900, 800, 700, 600, 550, 500, 400, 300, 200};
		for (int rank = 1; rank <= 10; rank++)
			assertEquals(expected[rank - 1], GamePreference.getScore(rank));
		// Rank 7 now holds date 6, so the date moves together with its score.
		assertEquals(6, GamePreference.getDate(7));

		// 150 does not beat the 200 now at rank 10, so the table stays as it was.
		view.scene.JumpHeightest = 150;
		view.upadateScore();
		assertEquals(200L, GamePreference.getScore(10));
	}

	/** Lets the game thread take n frames: its loop draws only once the host's clock has moved. */
	private static void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
			Thread.sleep(30);
		}
	}

	/** Climbs to best, then lets the player fall with nothing under it, frame by frame. */
	private void fallUntilGameOver(float best) {
		// Clearing the course and placing one WordObject at y 100000 leaves nothing for the player
		// to land on.
		Scene scene = view.scene;
		scene.JumpHeightest = best;
		scene.objectlist.clear();
		scene.objectlist.add(new WordObject());
		scene.objectlist.get(0).setPosition(0, 100000);
		boolean panelFirst = false;
		// Capped at 1000 updates, so a round that never ends fails the assertion instead of
		// looping forever.
		for (int i = 0; i < 1000 && !scene.Gameover; i++) {
			view.onUpdate();
			// Records whether any frame had dGameover set while Gameover was still false, that is,
			// whether the panel came before the round was marked over.
			panelFirst |= scene.dGameover && !scene.Gameover;
		}
		assertTrue(panelFirst && scene.Gameover);
	}

	private void tapGameOverButton(float top) {
		// Converts the button's panel top to a reference y; for a best of 550 and a current height
		// of -2450 it gives 450 + 38 - 550 - 2450 + 3000 = 488.
		float y = top + 38 - view.scene.JumpHeightest + view.scene.JumpHeight + 3000;
		ShadowSystemClock.advanceBy(Duration.ofMillis(200));
		touch(MotionEvent.ACTION_DOWN, 240, y);
		touch(MotionEvent.ACTION_UP, 240, y);
	}

	private void tap(float x, float y) {
		ShadowSystemClock.advanceBy(Duration.ofMillis(200));
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Scales reference 480x800 coordinates to the host's pixels, so the same numbers hit the
		// same spot on any display.
		view.onTouchEvent(MotionEvent.obtain(now, now, action, x * view.metrics.widthPixels / 480,
				y * view.metrics.heightPixels / 800, 0));
	}
}
