/*
 * Opens each of the menu's other screens the way a user reaches it, by clicking a button and
 * building the activity from the intent that click started. The options test stores sound and
 * control choices and checks that a new menu shows them. The calibration test feeds a tilt to
 * CalibrateView and taps its buttons, and the scores test reads a rank and checks the Menu
 * press-and-release rule. The widget test clicks the home-screen widget's button, and every touch
 * is given on a 480x800 reference screen and scaled to the host.
 */
package doodle.Xjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

/** The menu's other screens and the home-screen widget, each opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * The start menu is set up before each test, and screens are opened from it.
	 */
	private Xjump menu;

	@Before
	public void openTheMenu() {
		// Gives the menu's music a duration so the host can prepare and play it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		menu = Robolectric.buildActivity(Xjump.class).setup().get();
	}

	private <T extends Activity> T open(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails as soon as the click started a different screen, before anything is built.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static int backgroundOf(Activity screen, int id) {
		// Returns the drawable resource the button's background was made from; the options screen
		// marks the chosen setting with the blue one.
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void optionsStoreSoundAndControlAndShowThemNextTime() {
		menu.findViewById(R.id.option).performClick();
		Option option = open(menu, Option.class);
		// With fresh preferences, sound on and manual control are the chosen settings.
		assertEquals(R.drawable.onblue, backgroundOf(option, R.id.on));
		assertEquals(R.drawable.manualblue, backgroundOf(option, R.id.manual));

		option.findViewById(R.id.off).performClick();
		// Choosing off sets the master volume to 0 at once.
		assertEquals(0f, RokonAudio.singleton.getMasterVolume(), 0f);
		option.findViewById(R.id.auto).performClick();
		assertEquals(R.drawable.offblue, backgroundOf(option, R.id.off));
		assertEquals(R.drawable.autoblue, backgroundOf(option, R.id.auto));
		option.findViewById(R.id.menu).performClick();
		assertTrue(option.isFinishing());

		// A new menu and options screen must show off and auto, which proves both choices were
		// stored; the stored CX reads 0.
		Xjump again = Robolectric.buildActivity(Xjump.class).setup().get();
		again.findViewById(R.id.option).performClick();
		option = open(again, Option.class);
		assertEquals(R.drawable.offblue, backgroundOf(option, R.id.off));
		assertEquals(R.drawable.autoblue, backgroundOf(option, R.id.auto));
		assertEquals(0f, GamePreference.getCX(), 0f);

		// On brings the volume back to 1 and stores sound; manual is stored and opens the
		// calibration screen.
		option.findViewById(R.id.on).performClick();
		assertEquals(1f, RokonAudio.singleton.getMasterVolume(), 0f);
		assertTrue(GamePreference.getSound());
		option.findViewById(R.id.manual).performClick();
		assertTrue(GamePreference.getManual());
		open(option, CalibrateActivity.class);
	}

	@Test
	public void calibrationTakesTheHeldTiltAsLevelAndDoneStoresIt() {
		// The accelerometer must be registered before the calibration screen starts listening.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
				.addSensor(accelerometer);
		menu.findViewById(R.id.option).performClick();
		Option option = open(menu, Option.class);
		option.findViewById(R.id.manual).performClick();
		CalibrateActivity calibrate = open(option, CalibrateActivity.class);
		CalibrateView view = calibrate.findViewById(R.id.CalibrateView);
		// Calling each registered callback plays the part of the system handing the view its
		// surface.
		ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) view.getHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
		}

		// An x reading of 0.8 is expected to give -2.4, the same minus-three ratio the game test
		// expects for 2 and -6.
		shadowOf(calibrate.getSystemService(SensorManager.class)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {0.8f, 0, 9.8f}).build());
		assertEquals(-2.4f, view.scene.player.velocity.x, 0.001f);
		// The button at (136, 627) takes the held tilt as level: cx becomes -0.8, the reading
		// negated, and the screen stays open.
		touch(view, view.metrics, MotionEvent.ACTION_DOWN, 136, 627);
		touch(view, view.metrics, MotionEvent.ACTION_UP, 136, 627);
		assertEquals(-0.8f, view.cx, 0.001f);
		assertFalse(calibrate.isFinishing());

		// The button at (336, 627) stores cx on the press and closes the screen only on the
		// release.
		touch(view, view.metrics, MotionEvent.ACTION_DOWN, 336, 627);
		assertEquals(-0.8f, GamePreference.getCX(), 0.001f);
		touch(view, view.metrics, MotionEvent.ACTION_UP, 336, 627);
		assertTrue(calibrate.isFinishing());
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceDestroyed(holder);
	}

	@Test
	public void highScoresShowEachRankAndMenuClosesOnlyWhenReleasedOnIt() {
		// Rank 1 gets date 261216 and score 1234.
		GamePreference.insertRank(1, 261216, 1234);
		menu.findViewById(R.id.scores).performClick();
		ScoresActivity scores = open(menu, ScoresActivity.class);
		ScoresView view = scores.findViewById(R.id.ScoresView);
		view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		// readscores loads the given rank into the view's date and score fields.
		view.readscores(1);
		assertEquals(261216, view.date);
		assertEquals(1234L, view.score);

		// A press on Menu at y 640 leaves touchmenu false; after a release away from it at 300,
		// touchmenu reads true but the screen stays open. Only a press and release both at 640
		// finish the screen.
		touch(view, view.metrics, MotionEvent.ACTION_DOWN, 240, 640);
		assertFalse(view.touchmenu);
		touch(view, view.metrics, MotionEvent.ACTION_UP, 240, 300);
		assertTrue(view.touchmenu);
		assertFalse(scores.isFinishing());
		touch(view, view.metrics, MotionEvent.ACTION_DOWN, 240, 640);
		touch(view, view.metrics, MotionEvent.ACTION_UP, 240, 640);
		assertTrue(scores.isFinishing());
	}

	@Test
	public void theWidgetsButtonOpensTheStartMenu() {
		Context context = RuntimeEnvironment.getApplication();
		// Creates a widget from the provider with its layout, so its button can be clicked as on a
		// home screen.
		int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(LuncherWidget.class, R.layout.widget);
		View widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
		widget.findViewById(R.id.btn).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Xjump.class.getName(), started.getComponent().getClassName());
		// The click must start the menu as the launcher does, with ACTION_MAIN and
		// CATEGORY_LAUNCHER.
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
	}

	private static void touch(View view, android.util.DisplayMetrics metrics, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Scales reference 480x800 coordinates to the metrics the view draws with.
		view.onTouchEvent(MotionEvent.obtain(now, now, action, x * metrics.widthPixels / 480,
				y * metrics.heightPixels / 800, 0));
	}
}
