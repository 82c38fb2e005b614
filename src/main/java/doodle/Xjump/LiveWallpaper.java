package doodle.Xjump;

import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: LiveWallpaperScene's player bouncing over four planes. While visible, its
 * engine runs a frame every 20 ms as GameView's loop does, update then draw.
 */
public class LiveWallpaper extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new SceneEngine();
	}

	class SceneEngine extends Engine implements Runnable {
		private final Handler handler = new Handler();
		private boolean visible;
		LiveWallpaperScene scene;

		SceneEngine() {
			// Loaded as the start menu loads them, from the application and the display metrics.
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			Textures.getInstance(getApplication(), metrics);
			scene = new LiveWallpaperScene(metrics);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			handler.removeCallbacks(this);
			if (visible)
				handler.post(this);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			visible = false;
			handler.removeCallbacks(this);
		}

		public void run() {
			scene.update();
			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = holder.lockCanvas();
			if (c != null) {
				scene.onDraw(c);
				holder.unlockCanvasAndPost(c);
			}
			if (visible)
				handler.postDelayed(this, 20);
		}
	}
}
