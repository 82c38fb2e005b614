/*
 * Wraps sound effects and background music behind static methods, keeping mute flags and volumes
 * in the "soundSettings" shared preferences. The constructor must run first: it stores the
 * activity and the RokonAudio instance that the static methods use, and it restores the saved
 * settings. loadSounds then fills a map from caller-chosen ids to files under "sound/", which
 * playSound and stopSound look up. The combined isMute flag blocks both effects and music, while
 * isMusicMute blocks only music.
 */
package doodle.Xjump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;

public class AudioController {
	private static RokonAudio audio;
	private static Activity mActivity;
	private static HashMap<Integer, SoundFile> soundMap;
	private static final String settingFile = "soundSettings";
	private static boolean isMusicMute;
	private static float musicVolume = 1.0f;
	private static boolean isMute = false;
	
	public AudioController(Activity activity) {
		mActivity = activity;
		audio = new RokonAudio();
		SharedPreferences settings = mActivity.getSharedPreferences(settingFile, 0);
		RokonAudio.mute = settings.getBoolean("soundMute",false);
		isMusicMute = settings.getBoolean("musicMute",false);
		audio.setMasterVolume(settings.getFloat("soundVolume", 1.0f));
		musicVolume = settings.getFloat("musicVolume", 1.0f);
		// isMute is set when either saved flag is set, so a saved music mute on its own also
		// silences sound effects in playSound.
		if (settings.getBoolean("soundMute", false) 
		  || settings.getBoolean("musicMute", false)) {
			isMute = true;		
		} else {
			isMute = false;
		}
		
	}
	
	public void loadSounds(int[] soundID, String[] soundName) {
		int numSounds = soundID.length;
		
		// Replaces any earlier map. soundID and soundName are paired by index, so soundName needs
		// at least as many entries as soundID.
		soundMap = new HashMap<Integer, SoundFile>(numSounds);
		
		for (int i = 0; i < numSounds; ++i) {
			soundMap.put(soundID[i], audio.createSoundFile(mActivity, ("sound/" + soundName[i])));
		}
		
	}
	
	public static void playSound(int id, boolean loop_forever) {
		if (!isMute) {
			SoundFile sound;
			sound = soundMap.get(id);
			if (loop_forever)
				sound.playContinuous();
			else
				sound.play();
		}
	
	}
	
	public static void stopSound(int id) {
		SoundFile sound;
		sound = soundMap.get(id);
		sound.stop();
	}
	
	public static void playMusic(String fileName, boolean loopForever) {
		if (!isMute) {
			if (!isMusicMute) {
				// Stopping first makes the new track replace whatever was playing instead of
				// overlapping it.
				RokonMusic.stop();
				RokonMusic.play(mActivity, fileName, loopForever);
				RokonMusic.getMediaPlayer().setVolume(musicVolume, musicVolume);
			}
		}
	}
	
	public static void pauseMusic() {
		RokonMusic.pause();
	}
	
	public static void resumeMusic() {
		RokonMusic.play();
	}
	
	private static void muteSound(boolean muted) {
		RokonAudio.mute = muted;
		isMute = muted;
		SharedPreferences settings = mActivity.getSharedPreferences(settingFile, 0);
		settings.edit().putBoolean("soundMute", muted).commit();		
	}
	
	/**
	 * Reads the stored preference on each call rather than the in-memory flags.
	 */
	public static boolean isMuteSound() {
		SharedPreferences settings = mActivity.getSharedPreferences(settingFile, 0);
		return settings.getBoolean("soundMute", false);
	}
	
	public static boolean isMuteMusic() {
		SharedPreferences settings = mActivity.getSharedPreferences(settingFile, 0);
		return settings.getBoolean("musicMute", false);
	}
	
	/**
	 * Saves the same value for both soundMute and musicMute, so isMuteSound and isMuteMusic agree
	 * afterwards.
	 */
	public static void setMute(boolean muted) {
		muteMusic(muted);
		muteSound(muted);
		isMute = muted;
	}
	
	public static boolean isMute() {
		return isMute;
	}
	
	/**
	 * Muting releases the music player, so music only comes back on a later playMusic call.
	 * Unmuting only logs the current volume and saves the flag.
	 */
	private static void muteMusic(boolean muted) {
		if (muted) {
			RokonMusic.stop();
			RokonMusic.releasePlayer();
		} else {
			if (RokonMusic.getMediaPlayer() != null) {
				Log.w("AudioController", "musicVolume: " + musicVolume);
			}
		}
		SharedPreferences settings = mActivity.getSharedPreferences(settingFile, 0);
		settings.edit().putBoolean("musicMute", muted).commit();
	}
	
	public static void setSoundVolume(float volume) {
		audio.setMasterVolume(volume);
		SharedPreferences settings = mActivity.getSharedPreferences(settingFile, 0);
		settings.edit().putFloat("soundVolume", volume).commit();
	}
	
	public static void setMusicVolume(float volume) {
		musicVolume = volume;
		RokonMusic.getMediaPlayer().setVolume(volume, volume);
		SharedPreferences settings = mActivity.getSharedPreferences(settingFile, 0);
		settings.edit().putFloat("musicVolume", volume).commit();
	}
	
	public static void stopMusic() {
		RokonMusic.releasePlayer();
	}
	
	/**
	 * If any of these references is null, the NullPointerException is caught and the steps after
	 * it are skipped.
	 */
	public static void dealloc() {
		try {
			audio.destroy();
			RokonMusic.stop();
			RokonMusic.getMediaPlayer().release();
			
			soundMap.clear();
			audio = null;
			soundMap = null;
		} catch (NullPointerException e) {
		
		}
		
		
	}
}
