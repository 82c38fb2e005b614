package doodle.Xjump;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one music track from the assets through a single static MediaPlayer. Every method may be
 * called before any play; then there is no player and they do nothing.
 */
public class RokonMusic {
	private static MediaPlayer mediaPlayer;

	/**
	 * Releases the current player and plays the asset file from its start on a new one.
	 */
	public static void play(Activity activity, String file, boolean loop) {
		releasePlayer();
		mediaPlayer = new MediaPlayer();
		try {
			AssetFileDescriptor afd = activity.getAssets().openFd(file);
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			mediaPlayer.setLooping(loop);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void play() {
		if (mediaPlayer != null)
			mediaPlayer.start();
	}

	public static void pause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	public static void stop() {
		if (mediaPlayer != null && mediaPlayer.isPlaying())
			mediaPlayer.stop();
	}

	public static void releasePlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public static MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}
}
