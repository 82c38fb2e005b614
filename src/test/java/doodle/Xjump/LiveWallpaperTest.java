package doodle.Xjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {
	@Test
	public void thePlayerKeepsBouncingAboveThePlanes() {
		LiveWallpaper service = Robolectric.setupService(LiveWallpaper.class);
		LiveWallpaper.SceneEngine engine = (LiveWallpaper.SceneEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);

		float lowest = Float.MAX_VALUE;
		float highest = -Float.MAX_VALUE;
		for (int frame = 0; frame < 300; frame++) {
			// A surface that gives no canvas is asked again only after 100 ms, so each frame moves
			// the clock that far before the looper runs it.
			ShadowSystemClock.advanceBy(Duration.ofMillis(100));
			shadowOf(Looper.getMainLooper()).idle();
			float y = engine.scene.player.getPosition().y;
			lowest = Math.min(lowest, y);
			if (frame >= 200)
				highest = Math.max(highest, y);
		}
		assertTrue("fell to " + lowest, lowest > 300);
		assertTrue("stuck below " + highest, highest > 500);

		// A surface keeps nothing of the last frame: each frame paints the background over it,
		// here in the bottom corner, away from the player and the planes.
		DisplayMetrics metrics = engine.scene.metrics;
		Bitmap screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels,
				Bitmap.Config.ARGB_8888);
		screen.eraseColor(Color.MAGENTA);
		engine.scene.onDraw(new Canvas(screen));
		int bottom = metrics.heightPixels - 1;
		assertEquals(Integer.toHexString(Textures.optionbackground.getPixel(0, bottom)),
				Integer.toHexString(screen.getPixel(0, bottom)));
	}
}
