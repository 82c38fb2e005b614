/*
 * Checks the single rules a round rests on, using a Scene built from the menu's display metrics:
 * landing and bouncing, falling out, scrolling and building, fake planes, springs, monsters and
 * bullets. Each test swaps the course for hand-placed objects through only, sets the player's
 * position and vertical velocity, and calls update a set number of times. It then reads the flags
 * and fields those rules change.
 */
package doodle.Xjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The rules a round rests on, played out on a Scene with the objects placed by hand. */
@RunWith(RobolectricTestRunner.class)
public class SceneRulesTest {
	private Scene scene;
	private Player player;

	@Before
	public void loadTheGameAsTheMenuDoes() {
		// Gives the menu's music a duration so the host can prepare and play it while the menu is
		// set up.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Xjump menu = Robolectric.buildActivity(Xjump.class).setup().get();
		scene = new Scene(menu.metrics);
		// init must run before the tests read scene.player, which they keep in a field.
		scene.init();
		player = scene.player;
	}

	/** Only these objects, under one far above that keeps the course from building more. */
	private void only(GameObject... objects) {
		scene.objectlist.clear();
		for (GameObject object : objects)
			scene.objectlist.add(object);
		scene.objectlist.add(at(new WordObject(), 0, 100000));
	}

	private static <T extends GameObject> T at(T object, float x, float y) {
		object.setPosition(x, y);
		return object;
	}

	private void playerAt(float x, float y, float velocityY) {
		player.setPosition(x, y);
		player.setVelocity(0, velocityY);
	}

	@Test
	public void aLandingBouncesAndAFallPastTheBottomEndsTheRound() {
		// The player is at 150 falling at 5 a frame onto a plane at 100. The first update must set
		// READY2JUMP, and four more must bring the fixed jump speed.
		only(at(new Plane(), 240, 100));
		playerAt(240, 150, -5);
		scene.update();
		assertTrue(player.READY2JUMP);
		for (int i = 0; i < 4; i++)
			scene.update();
		assertEquals(Player.FixedJumpSpeed, player.velocity.y, 0.001f);

		// With nothing to land on, Gameover must stay false while the player is less than 3000
		// below the best height; the loop stops after 1000 updates at most.
		only();
		scene.JumpHeightest = 500;
		int frames = 0;
		while (!scene.Gameover && frames++ < 1000) {
			scene.update();
			if (scene.JumpHeightest - scene.JumpHeight < 3000)
				assertFalse(scene.Gameover);
		}
		assertTrue(scene.dGameover && scene.Gameover);
		// Falling out keeps the round's best height.
		assertEquals(500f, scene.JumpHeightest, 0f);
	}

	@Test
	public void climbingScrollsTheCourseBuildsAboveAndCountsTheBestHeight() {
		scene.objectlist.clear();
		scene.objectlist.add(at(new Plane(), 240, 700));
		// The player is at 390 rising at 30 a frame. The assertions expect it held at y 400 while
		// the climb goes into JumpHeight, and the course grows with its last object never below
		// 800.
		playerAt(240, 390, 30);
		for (int i = 0; i < 10; i++) {
			scene.update();
			assertTrue(scene.objectlist.get(scene.objectlist.size() - 1).position.y >= 800);
		}
		assertEquals(400f, player.position.y, 0f);
		assertTrue(scene.JumpHeight > 200);
		assertEquals(scene.JumpHeight, scene.JumpHeightest, 0f);
		assertTrue(scene.objectlist.size() > 2);
	}

	@Test
	public void aFakePlaneBreaksUnderThePlayer() {
		// On the first touch, the fake plane gives no bounce and switches to the faked texture;
		// over the next two updates it drops while the player keeps falling.
		Plane fake = at(new Plane(Plane.Fake, 0), 240, 100);
		only(fake);
		playerAt(240, 150, -5);
		scene.update();
		assertFalse(player.READY2JUMP);
		assertSame(Textures.faked, fake.appearence);
		float y = fake.position.y;
		scene.update();
		scene.update();
		assertTrue(fake.position.y < y && player.velocity.y < 0);
	}

	@Test
	public void aSpringLaunchesHigherThanAPlane() {
		Plane plane = at(new Plane(), 240, 100);
		// The spring sits at x 265 just above the plane, and the player falls straight onto it
		// from 165.
		Spring spring = at(new Spring(0), 265, 115);
		only(new PlaneWithSpringGrounp(plane, spring));
		playerAt(265, 165, -5);
		scene.update();
		assertTrue(player.velocity.y > Player.FixedJumpSpeed);
		assertTrue(player.WITH_SPRING);
		assertFalse(player.READY2JUMP);
	}

	@Test
	public void stompingAMonsterKillsItWhileTouchingItOtherwiseBeatsThePlayerUnlessShielded() {
		// Three cases run in order. A monster landed on from above dies and the player bounces. A
		// monster hit while rising leaves a shielded player unbeaten. The same hit without the
		// shield beats the player.
		Monster stomped = at(new Monster(Monster.Default), 240, 100);
		only(stomped);
		playerAt(240, 150, -5);
		scene.update();
		assertFalse(stomped.alive);
		assertFalse(player.BEATEN);
		assertEquals(Player.FixedJumpSpeed, player.velocity.y, 0.001f);

		Monster shielded = at(new Monster(Monster.Default), 240, 200);
		only(shielded);
		player.Status2Sheld();
		playerAt(240, 150, 5);
		scene.update();
		assertTrue(shielded.alive);
		assertFalse(player.BEATEN);

		Monster beating = at(new Monster(Monster.Default), 240, 200);
		only(beating);
		// Clearing WITH_SHIELD is the only change between the second and third cases.
		player.WITH_SHIELD = false;
		playerAt(240, 150, 5);
		scene.update();
		assertTrue(beating.alive);
		assertTrue(player.BEATEN);
	}

	@Test
	public void aTapAboveThePlayerFiresABulletThatTakesAMonstersBlood() {
		Monster monster = at(new Monster(Monster.Default), 240, 400);
		only(monster);
		playerAt(240, 100, 0);
		// Zero gravity keeps the player at y 100, so only the bullet moves toward the monster 300
		// above.
		player.setGravity(0);
		long now = SystemClock.uptimeMillis();
		// A tap near the top of the reference screen must fire one bullet moving up at 15 a frame;
		// the loop allows at most 40 updates for it to kill the monster.
		scene.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				250f * scene.metrics.widthPixels / 480, 100f * scene.metrics.heightPixels / 800, 0));
		assertEquals(1, scene.bulletlist.size());
		assertEquals(15f, scene.bulletlist.get(0).velocity.y, 0f);
		for (int i = 0; i < 40 && monster.alive; i++)
			scene.update();
		assertFalse(monster.alive);
	}
}
