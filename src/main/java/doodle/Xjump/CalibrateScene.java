/*
 * A small game scene used for calibration. init places the player at (200, 300) above a row of
 * four planes, and each update moves the player, checks it against every object, then updates the
 * objects. Drawing paints the background and calibration images first, then non-item objects and
 * springs, then the player, then the other items, so items appear over the player. The view sets
 * the two untouch flags, which choose the normal or pressed image of the set and done buttons.
 */
package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Random;

public class CalibrateScene {

	private static final Random RNG = new Random();
	float JumpHeight;
	float JumpHeightest;
	public ArrayList<GameObject> objectlist;
	public ArrayList<Bullet> bulletlist;
	public Player player;
	public boolean Gameover = false;
	public boolean dGameover = false;
	Level level;
	Bitmap background = null;
	DisplayMetrics metrics = null;
	boolean untouchset = true;
	boolean untouchdone = true;

	/**
	 * A level whose update does nothing, so no new objects appear during calibration.
	 */
	class Level {
		public ArrayList<Plane> objectlistTemp = null;

		public Level() {
		}

		public void update() {
		}
	}

	public CalibrateScene(DisplayMetrics metrics) {
		RNG.setSeed(SystemClock.uptimeMillis());
		this.metrics = metrics;
		level = new Level();
	}

	public void init() {
		initBackground();
		JumpHeight = 0;
		JumpHeightest = 0;
		dGameover = false;
		Gameover = false;
		player = new Player();
		objectlist = new ArrayList<GameObject>(4);
		bulletlist = new ArrayList<Bullet>(0);
		player.setPosition(200, 300);
		for (int i = 0; i < 4; i++) {
				Plane p = new Plane();		
				float x = 0;
				// Planes sit at x = 60, 180, 300 and 420, 120 apart.
				x = i*120 + 60;
				p.setPosition(x, 300);
				objectlist.add(p);						
		}
	}

	public void update() {
		if (!Gameover) {
			player.update();
			level.update();
			// The drop below the best height decides the outcome: between 2200 and 3000 sets
			// dGameover, above 3000 ends the scene, and exactly 3000 sets neither.
			if (JumpHeightest - JumpHeight > 2200
					&& JumpHeightest - JumpHeight < 3000) {
				dGameover = true;
			} else if (JumpHeightest - JumpHeight > 3000) {
				Gameover = true;
			}

			for (int i = 0; i < objectlist.size(); i++) {
				player.LuckyObject(objectlist.get(i));

				if (objectlist.get(i) instanceof Monster)
					for (int j = 0; j < bulletlist.size(); j++)
						bulletlist.get(j).LuckyObject(objectlist.get(i));
			}
			for (int i = 0; i < objectlist.size(); i++) {
				
				objectlist.get(i).update();			
			}
		}
	}

	public void onDraw(Canvas c) {
		drawBackground(c);

		for (int i = 0; i < objectlist.size(); i++) {
			if (!(objectlist.get(i) instanceof Item)
					|| objectlist.get(i) instanceof Spring) {
				(objectlist.get(i)).onDraw(c, metrics);
			}
		}
		player.onDraw(c, metrics);
		for (int i = 0; i < objectlist.size(); i++) {
			if (objectlist.get(i) instanceof Item
					&& !(objectlist.get(i) instanceof Spring))
				(objectlist.get(i)).onDraw(c, metrics);
		}
	}

	public void initBackground() {
		if (background == null) {
			background = Textures.optionbackground;
		}
	}

	public void drawBackground(Canvas c) {
		c.drawBitmap(background, 0, 0, null);
		c.drawBitmap(Textures.ca_hat, 0, 0, null);
		// Positions are given for a 480x800 layout and scaled to the screen. On a 720-pixel-wide
		// screen, for example, x = 240 maps to 360.
		c.drawBitmap(Textures.ca_words, 61 * metrics.widthPixels / 480, 200
				* metrics.heightPixels / 800, null);
		if (untouchdone) {
			c.drawBitmap(Textures.ca_done, 240 * metrics.widthPixels / 480,
					600 * metrics.heightPixels / 800, null);
		} else {
			c.drawBitmap(Textures.ca_done2, 240 * metrics.widthPixels / 480,
					600 * metrics.heightPixels / 800, null);
		}
		if (untouchset) {
			c.drawBitmap(Textures.ca_set, 40 * metrics.widthPixels / 480,
					600 * metrics.heightPixels / 800, null);
		} else {
			c.drawBitmap(Textures.ca_set2, 40 * metrics.widthPixels / 480,
					600 * metrics.heightPixels / 800, null);
		}
	}

}
