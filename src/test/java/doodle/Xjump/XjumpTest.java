/*
 * Checks what the start menu sets up and how it opens screens. After setup there must be textures,
 * an empty score table, twelve loaded sounds and looping music, and each tap must start one screen
 * until the menu is paused and resumed. The tests also check that a new track keeps the menu's
 * music volume and that textures built for a 480x800 screen stay usable.
 */
package doodle.Xjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class XjumpTest {
	@Before
	public void mediaInfo() {
		// Gives every media file a duration so the host can prepare and play the menu's music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void menuLoadsEverythingAndOpensOneScreenPerTap() {
		ActivityController<Xjump> controller = Robolectric.buildActivity(Xjump.class).setup();
		Xjump menu = controller.get();

		assertNotNull(Textures.plane);
		// A score of 0 at rank 1 means the table starts empty.
		assertEquals(0L, GamePreference.getScore(1));
		int sounds = 0;
		// The sound array may hold null slots, so only filled entries are counted, and exactly 12
		// must be loaded.
		for (SoundFile sound : RokonAudio.singleton.getSounds())
			if (sound != null)
				sounds++;
		assertEquals(12, sounds);
		MediaPlayer music = RokonMusic.getMediaPlayer();
		assertTrue(music.isPlaying() && music.isLooping());

		menu.findViewById(R.id.play).performClick();
		assertOpened(menu, GameActivity.class);
		// A second tap right after play starts nothing; only after the menu is paused and resumed,
		// as when it comes back from a screen, does the next tap open one.
		menu.findViewById(R.id.scores).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());

		controller.pause().resume();
		menu.findViewById(R.id.scores).performClick();
		assertOpened(menu, ScoresActivity.class);

		controller.pause().resume();
		menu.findViewById(R.id.option).performClick();
		assertOpened(menu, Option.class);
	}

	@Test
	public void aRestartedTrackKeepsTheMusicVolumeTheMenuSet() {
		Robolectric.buildActivity(Xjump.class).setup();

		// onResume set the volume to 0 after starting the track; the next track starts at 0 too.
		AudioController.playMusic("sound/die.ogg", true);
		assertEquals(0f, shadowOf(RokonMusic.getMediaPlayer()).getLeftVolume(), 0f);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void bitmapsAlreadyAtTheirSizeStayUsable() {
		// On the 480x800 reference screen plane.png and fake.png need no scaling.
		DisplayMetrics reference = new DisplayMetrics();
		// 480x800 is the reference size, so these textures are built with no scaling for the two
		// bitmaps checked below.
		reference.widthPixels = 480;
		reference.heightPixels = 800;
		new Textures(RuntimeEnvironment.getApplication(), reference);

		assertFalse(Textures.plane.isRecycled());
		assertFalse(Textures.fake.isRecycled());
	}

	private static void assertOpened(Xjump menu, Class<?> screen) {
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
	}
}
