/*
 * Runs one round of a vertical jumping game: Scene owns the player, a meteor, the list of
 * platforms, monsters and items, and the bullet list, and its update, onDraw and onTouchEvent all
 * work on that shared state. update moves everything, applies at most one player contact per frame
 * and at most one monster hit per bullet, and scrolls the world so the player stays between
 * heights 0 and 400. It also tracks the climbed height, which gives the score and the fall that
 * ends the round. The inner Level class removes objects that drop below 0 and appends randomly
 * built sections above the topmost entry until it passes 800. Game logic and touches use a 480 by
 * 800 world with y growing upward, scaled to the screen only at the edges, and init must run
 * before the first update, draw or touch because it creates the lists they read.
 */
package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

public class Scene {

	public Player player;
	public meteor meteor;
	/**
	 * Platforms, monsters, items and groups in the order Level appended them; Level treats the
	 * last entry's y as the top of the generated track, so the list must not be empty once init
	 * has run.
	 */
	public ArrayList<GameObject> objectlist;
	/**
	 * Bullets fired by touch; Level.update drops them from the front once they pass height 730 or
	 * leave the 0..480 width.
	 */
	public ArrayList<Bullet> bulletlist;

	/**
	 * Set when the fall below the peak height exceeds 3000; update then does nothing and onDraw
	 * stops drawing the player.
	 */
	public boolean Gameover = false;
	/**
	 * Set while the fall below the peak is between 2200 and 3000; onDraw then shows the game-over
	 * panel instead of the track and score bar. Only init clears it.
	 */
	public boolean dGameover = false;
	/**
	 * True until the die sound has played once in a round, so the sound is not repeated every
	 * frame while falling.
	 */
	public boolean ddGameover = true;
	/**
	 * Cached by initBackground on the first init and reused by later rounds.
	 */
	Bitmap background = null;


	/**
	 * Shared by every Scene and by Level; each constructor reseeds it from uptime.
	 */
	private static final Random RNG = new Random();

	DisplayMetrics metrics = null;
	/**
	 * tempTime and bootTime throttle the monster and robot sounds in Level.update; bootTime holds
	 * the uptime of the last check that played.
	 */
	long tempTime = 0;
	long bootTime = 0;
	/**
	 * Stored best score, read in init; drawGameOver shows the larger of it and this round's peak.
	 */
	long Heightest;

	/**
	 * Net height climbed in world units: it grows by the player's vertical velocity while the
	 * world scrolls down and changes by it while the player is held at 0.
	 */
	float JumpHeight;
	/**
	 * Highest JumpHeight reached this round; it is the displayed score, and its gap to JumpHeight
	 * is the fall distance that ends the round.
	 */
	float JumpHeightest;

	boolean boss1000 = false;
	/**
	 * Shared with VeryEasyAndRandomThing: a shield sets it to 2, each monster from that method
	 * takes one, and that method offers no new shield until it is back to 0.
	 */
	int monstersAfterShield = 0;
	
	/**
	 * Created once per Scene; init only resets its section counter.
	 */
	Level level;

	/**
	 * Stores the display size that drawing and touch handling use to scale between screen pixels
	 * and the 480 by 800 world.
	 */
	public Scene(DisplayMetrics metrics) {
		RNG.setSeed(SystemClock.uptimeMillis());
		this.metrics = metrics;
		this.level = new Level();
	}

	/**
	 * Resets per-round state and builds the starting layout; update, onDraw and onTouchEvent all
	 * read the lists and player it creates.
	 */
	public void init() {
		initBackground();
		Heightest = GamePreference.getScore(1);
		JumpHeight = 0;
		JumpHeightest = 0;
		dGameover = false;
		Gameover = false;
		ddGameover = true;
		menuTouched = false;
		playagainTouched = false;
		this.player = new Player();
		objectlist = new ArrayList<GameObject>(10);
		bulletlist = new ArrayList<Bullet>(0);
		// nextInt(2) yields 0 or 1, so the meteor gets 3 or 4.
		this.meteor = new meteor(3 + RNG.nextInt(2));
		this.player.setPosition(200, 0);
		// Nine starting planes stacked 70 apart from y 0 to 560 at x 30..449; the first
		// Level.update then appends sections above the one at 560 until the top passes 800.
		for (int i = 0; i < 9; i++) {
			Plane p = new Plane();
			float x = (RNG.nextInt(420) + 30);
			p.setPosition(x, i * 70);
			objectlist.add(p);
		}
		// Restarting the count makes the boss section at count 7 appear again in each round.
		level.levelcount = 0;
	}

	/**
	 * One frame: nothing happens once Gameover is set; otherwise the order is player, Level (cull
	 * and generate), meteor, end check, contacts, scrolling, peak height, then object and bullet
	 * updates.
	 */
	public void update() {
		if (!Gameover) {
			player.update();
			level.update();
			// The meteor moves only while x is inside (-1100, 1580); outside that band it is reset
			// instead of updated that frame.
			if (meteor.position.x > -1100 && meteor.position.x < 1580) {
				meteor.update();
			} else {
				meteor.reset();
			}
			// Fall = JumpHeightest - JumpHeight. Example: peak 5000 and current 2500 give 2500,
			// inside (2200, 3000), so the game-over panel starts showing; at 1900 the fall is 3100
			// and the round stops. A fall of exactly 2200 or 3000 matches neither of the first two
			// branches and reaches the sound check.
			if (JumpHeightest - JumpHeight > 2200
					&& JumpHeightest - JumpHeight < 3000) {
				dGameover = true;
			} else if (JumpHeightest - JumpHeight > 3000) {
				Gameover = true;
			} else if (JumpHeightest - JumpHeight > 100 && ddGameover) {
				AudioController.playSound(SoundsConstants.SOUND_DIE, false);
				ddGameover = false;
			}

			// Player contacts: LuckyObject returning true stops the scan, so at most one object
			// affects the player per frame and earlier list entries take priority.
			int i = 0;
			while (i < objectlist.size()) {
				if (player.LuckyObject(objectlist.get(i))) {
					break;
				}
				i++;
			}
			int j = 0;

			// Each bullet is tested only against Monster instances and stops at its first hit.
			while (j < bulletlist.size()) {
				i = 0;
				while (i < objectlist.size()) {
					if (objectlist.get(i) instanceof Monster) {
						if (bulletlist.get(j).LuckyObject(objectlist.get(i))) {
							break;
						}
					}
					i++;
				}
				j++;
			}
			// keep the player at most 400 high by scrolling the world down
			if (player.getPosition().y > 400) {
				// yy is the overshoot above 400; every plain object, each member of a group, and
				// the meteor move down by it, so relative positions stay the same with the player
				// pinned at 400.
				float yy = player.getPosition().y - 400;
				player.position.y = 400;

				i = 0;
				while (i < objectlist.size()) {
					int j2 = 0;
					// Group members are shifted one by one through grounp rather than through the
					// group's own position.
					if (objectlist.get(i) instanceof GameObjectGrounp) {
						GameObjectGrounp temp = (GameObjectGrounp) objectlist
								.get(i);
						while (j2 < temp.grounp.size()) {
							temp.grounp.get(j2).position.y = temp.grounp.get(j2).position.y
									- yy;
							j2++;
						}
					} else {
						objectlist.get(i).position.y = objectlist.get(i).position.y
								- yy;
					}
					i++;
				}
				meteor.position.y = meteor.position.y - yy;
				JumpHeight = JumpHeight + player.velocity.y;
			}
			// Below height 0 the player is held at 0 and the world moves by -velocity.y instead;
			// with a negative velocity everything rises and JumpHeight drops, which is what grows
			// the fall distance checked above.
			if (player.getPosition().y < 0) {
				player.position.y = 0;
				i = 0;
				while (i < objectlist.size()) {
					int j2 = 0;
					if (objectlist.get(i) instanceof GameObjectGrounp) {
						GameObjectGrounp temp = (GameObjectGrounp) objectlist
								.get(i);
						while (j2 < temp.grounp.size()) {

							temp.grounp.get(j2).position.y = temp.grounp.get(j2).position.y
									- player.velocity.y;
							j2++;
						}
					} else {
						objectlist.get(i).position.y = objectlist.get(i).position.y
								- player.velocity.y;
					}
					i++;
				}
				meteor.position.y = meteor.position.y - player.velocity.y;
				JumpHeight = JumpHeight + player.velocity.y;
			}
			if (JumpHeight > JumpHeightest) {
				JumpHeightest = JumpHeight;
			}
			// Objects and bullets advance after scrolling, so their own motion this frame starts
			// from the shifted positions.
			i = 0;
			while (i < objectlist.size()) {
				objectlist.get(i).update();
				i++;
			}
			j = 0;
			while (j < bulletlist.size()) {
				bulletlist.get(j).update();
				j++;
			}
		}
	}

	boolean menuTouched;
	boolean playagainTouched;

	/**
	 * Draws the panel in top-down screen coordinates on a 480 by 800 layout scaled to the display.
	 * h = 3000 - fall slides it: a fall of 2200 gives h = 800, pushing every element one full
	 * layout height down, and a fall of 3000 gives h = 0, its final place.
	 */
	public void drawGameOver(Canvas c) {
		float h = -JumpHeightest + JumpHeight + 3000;
		c.drawBitmap(Textures.go_map, metrics.widthPixels * 28 / 480,
				(150 + h) * metrics.heightPixels / 800, null);

		c.drawBitmap(Textures.go_gameover, metrics.widthPixels * 98 / 480,
				(210 + h) * metrics.heightPixels / 800, null);
		c.drawBitmap(Textures.go_score, metrics.widthPixels * 98 / 480,
				(280 + h) * metrics.heightPixels / 800, null);

		c.drawBitmap(Textures.go_highscore, metrics.widthPixels * 98 / 480,
				(365 + h) * metrics.heightPixels / 800, null);
		// playagainTouched and menuTouched select the pressed bitmap of each button.
		if (!playagainTouched)
			c.drawBitmap(Textures.go_playagain, metrics.widthPixels * 115 / 480,
					(450 + h) * metrics.heightPixels / 800, null);
		else
			c.drawBitmap(Textures.go_playagain2,
					metrics.widthPixels * 115 / 480,
					(450 + h) * metrics.heightPixels / 800, null);

		if (!menuTouched) {
			c.drawBitmap(Textures.go_menu, metrics.widthPixels * 115 / 480,
					(550 + h) * metrics.heightPixels / 800, null);
		} else
			c.drawBitmap(Textures.go_menu2, metrics.widthPixels * 115 / 480,
					(550 + h) * metrics.heightPixels / 800, null);

		// Score digits: f starts at 10^(len-1) and each pass takes the leading digit and keeps the
		// remainder. Example 345: len 3, f 100, digits 3, 4, 5 while f goes 100, 10, 1. Each digit
		// is drawn 1.2 of its bitmap width after the previous one.
		long number1 = (int) JumpHeightest;
		int len = getIntLength(number1);
		int f = 1;
		for (int i = 0; i < len - 1; i++) {
			f = f * 10;
		}

		float Width = (float) (metrics.widthPixels * 98 / 480f - Textures.number[0]
				.getWidth() * 0.6 * 0);
		float Height = (310 + h) * metrics.heightPixels / 800;
		for (int i = 0; i < len; i++) {
			int z = (int) (number1 / f);
			number1 = number1 % f;
			f = f / 10;
			c.drawBitmap(Textures.number[z], Width, Height, null);
			Width = Width + Textures.number[z].getWidth() * 6 / 5;
		}
		// The best score shown is the larger of this round's peak, cut to a whole number, and the
		// stored Heightest.
		if ((long) JumpHeightest > Heightest)
			number1 = (long) JumpHeightest;
		else
			number1 = Heightest;
		len = getIntLength(number1);
		f = 1;
		for (int i = 0; i < len - 1; i++) {
			f = f * 10;
		}

		Width = (float) (metrics.widthPixels * 98 / 480f - Textures.number[0]
				.getWidth() * 0.6 * 0);
		Height = (400 + h) * metrics.heightPixels / 800;
		for (int i = 0; i < len; i++) {
			int z = (int) (number1 / f);
			number1 = number1 % f;
			f = f / 10;
			c.drawBitmap(Textures.number[z], Width, Height, null);
			Width = Width + Textures.number[z].getWidth() * 6 / 5;
		}

	}

	/**
	 * Draw order sets the layering: background, meteor, then either the game-over panel (with the
	 * player until Gameover) or the track.
	 */
	public void onDraw(Canvas c) {
		drawBackground(c);
		meteor.onDraw(c, metrics);
		if (dGameover) {

			Log.w("over", "111111111");
			drawGameOver(c);

			if (!Gameover) {
				Log.w("over", "222222222");
				player.onDraw(c, metrics);
			}
		} else {
			Log.w("over", "333333333");
			// The first pass draws everything except items, plus springs, under the player; the
			// second pass draws the remaining items over the player, then bullets and the score
			// bar go on top.
			int i = 0;
			while (i < objectlist.size()) {
				if (!(objectlist.get(i) instanceof Item)) {
					objectlist.get(i).onDraw(c, metrics);
				} else {
					if (objectlist.get(i) instanceof Spring) {
						objectlist.get(i).onDraw(c, metrics);
					}
				}
				i++;
			}
			player.onDraw(c, metrics);
			int j = 0;
			i = 0;
			while (i < objectlist.size()) {
				if (objectlist.get(i) instanceof Item) {
					if (!(objectlist.get(i) instanceof Spring)) {
						objectlist.get(i).onDraw(c, metrics);
					}
				}
				i++;
			}
			while (j < bulletlist.size()) {
				bulletlist.get(j).onDraw(c, metrics);
				j++;
			}
			drawScores(c);
		}
	}

	/**
	 * Counts decimal digits by raising num through 1, 10, 100, ... while goal is at least num.
	 * Example: 345 gives 3 and 1000 gives 4; 0 and negative values never enter the loop and return
	 * 1.
	 */
	public int getIntLength(long goal) {
		int num = 1;
		int bit = 0;
		while (goal >= num) {
			bit++;
			num *= 10;
		}
		if (bit == 0)
			bit = 1;
		return bit;

	}

	/**
	 * Top score bar: bar image, label and pause icon, then the current peak as digits.
	 */
	public void drawScores(Canvas c) {

		c.drawBitmap(Textures.daohang, 0, 0, null);

		c.drawBitmap(Textures.jifen, metrics.widthPixels * 5 / 480,
				metrics.heightPixels * -15 / 800, null);
		c.drawBitmap(Textures.pause, metrics.widthPixels * 338 / 480,
				metrics.heightPixels * 4 / 800, null);

		long number1 = (int) JumpHeightest;
		int len = getIntLength(number1);
		int f = 1;
		for (int i = 0; i < len - 1; i++) {
			f = f * 10;
		}

		// Digits advance 1.2 widths each, so the run is about 1.2 * width * len wide; starting 0.6
		// * width * len left of x 150 centres it on 150 when the digits share one width. Example:
		// width 20 and 3 digits start 36 pixels left.
		float Width = (float) (metrics.widthPixels * 150 / 480f - Textures.number[0]
				.getWidth() * 0.6 * len);
		float Height = metrics.heightPixels * 32 / 800;
		for (int i = 0; i < len; i++) {
			int z = (int) (number1 / f);
			number1 = number1 % f;
			f = f / 10;
			c.drawBitmap(Textures.number[z], Width, Height, null);
			Width = Width + Textures.number[z].getWidth() * 6 / 5;
		}
	}

	/**
	 * Only the first call loads the texture; later rounds keep the cached bitmap.
	 */
	public void initBackground() {
		if (background == null) {
			background = Textures.background;
		}
	}

	public void drawBackground(Canvas c) {
		// Wraps JumpHeight into a repeating 1600-unit cycle and keeps the offset in (-1600, 0], so
		// the background is drawn at or above the top edge. Example: 2000.5 gives 400.5, then
		// -1199.5, drawn at -1199.5 * heightPixels / 800; a negative height such as -300 stays
		// -300.
		float h = JumpHeight - (int) JumpHeight / 1600 * 1600;
		if (h > 0)
			h = h - 1600;
		c.drawBitmap(background, 0, metrics.heightPixels * h / 800, null);
	}

	/**
	 * Builds the track: each Add method reads the y of the last list entry, stacks new objects
	 * above it and appends them, so the entry added last anchors the next method. Positions use x
	 * in 30..449 (nextInt(420)+30), 60..419 (nextInt(360)+60) or the four columns 60, 180, 300,
	 * 420 (i*120+60).
	 */
	class Level {
		/**
		 * Number of sections generated this round; update uses its multiples of 7 and 9 and its
		 * size to pick the next section.
		 */
		int levelcount = 0;

		public ArrayList<Plane> objectlistTemp = null;

		/**
		 * Places a fake, horizontally circling plane 200 above the last object and wraps it with a
		 * spring in one group.
		 */
		public void AddPlaneWithSpring() {
			float y = 200
					+ objectlist.get(objectlist.size() - 1).position.y;
			float x = (RNG.nextInt(420) + 30);
			if (RNG.nextInt(2) == 1) {
			}
			Plane p = new Plane(Plane.Fake, Plane.HorizontalCircle);
			p.setPosition(x, y);
			Spring s = new Spring();
			PlaneWithSpringGrounp pp = new PlaneWithSpringGrounp(p, s);
			objectlist.add(pp);
		}

		/**
		 * Places a LighteningRobot 70 above the last object at x 15..464.
		 */
		public void AddMonster() {
			Log.w("tag", "m");
			if (RNG.nextInt(1) == 0) {
				int jj = 0;
				jj = 5;
				GameObject pp = null;
				if (jj == 5) {
					pp = new LighteningRobot();
				} else {
					pp = new Monster(jj);
				}
				Log.w("monster", "" + jj);
				float x = (RNG.nextInt(450) + 15);
				pp.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + 70);
				objectlist.add(pp);
			}
		}

		/**
		 * Adds a Monster of type 0..3 70 above the last object, unless the player currently has a
		 * spring.
		 */
		public void AddMonsterNo5() {
			Log.w("tag", "m");
			if (RNG.nextInt(1) == 0) {
				if (!player.WITH_SPRING) {
					int jj = 0;
					jj = RNG.nextInt(4);
					GameObject pp = new Monster(jj);
					Log.w("monster", "" + jj);
					float x = (RNG.nextInt(450) + 15);
					pp.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + 70);
					objectlist.add(pp);
				}
			}
		}

		/**
		 * The shield sits 45 above the plane (y + 115 against y + 70) and up to 30 to either side;
		 * the plane is appended last, so later sections anchor on the plane's height, not the
		 * shield's.
		 */
		public void AddSheild() {
			GameObject p = new Shield();
			float y = objectlist.get(objectlist.size() - 1).position.y;
			float x = (RNG.nextInt(420) + 30);
			float xx = RNG.nextInt(60) - 30;

			p.setPosition(x + xx, y + 70 + 45);
			objectlist.add(p);
			GameObject p1 = new Plane();
			p1.setPosition(x, 70 + y);
			objectlist.add(p1);
		}

		/**
		 * Base y is 70 above the last object. An optional random object goes at base + 300, and
		 * the two planes of the FlashPlaneGrounp sit at base + 70 and base + 520, 240 apart
		 * horizontally. Example: x = 300 gives 540 > 480, so the second plane goes to 60.
		 */
		public void AddFlashPlane() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 70;
			GameObject p = VeryRandomThing();
			if (p != null) {
				p.setPosition(RNG.nextInt(360) + 60, 300 + y);
				objectlist.add(p);
			}
			Plane f = new Plane();
			Plane s = new Plane();
			float x = RNG.nextInt(360) + 60;
			float f1 = x;

			if (x + 240 > 480)
				f1 = x - 240;
			else
				f1 = x + 240;
			f.setPosition(x, y + 70);
			s.setPosition(f1, y + 70 + 450);
			GameObject fp = new FlashPlaneGrounp(f, s);
			objectlist.add(fp);
		}

		/**
		 * Adds a plane and, at the same x, a Rocket 70 above it; the second position reads the
		 * plane just appended. Half the rockets take the boot texture.
		 */
		public void AddRocket() {
			Log.w("tag", "1");
			GameObject p = new Plane();
			float x = (RNG.nextInt(420) + 30);
			p.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + 70);
			objectlist.add(p);
			GameObject p1 = new Rocket();
			if (RNG.nextInt(2) == 0)
				p1.appearence = Textures.boot;
			p1.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + 70);
			objectlist.add(p1);
		}

		/**
		 * Same pattern as AddRocket, with a Boot 30 above the plane.
		 */
		public void AddBoot() {
			Log.w("tag", "1");
			GameObject p = new Plane();
			float x = (RNG.nextInt(420) + 30);
			p.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + 70);
			objectlist.add(p);
			GameObject p1 = new Boot();
			p1.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + 30);
			objectlist.add(p1);
		}

		/**
		 * Fake plane 70 above the last object; one in five circles horizontally, the rest use
		 * moving mode 0.
		 */
		public void AddFakePlane() {
			GameObject p;
			if (RNG.nextInt(5) == 0) {
				p = new Plane(Plane.Fake, Plane.HorizontalCircle);
			} else {
				p = new Plane(Plane.Fake, 0);
			}
			float x = (RNG.nextInt(420) + 30);
			p.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + 70);
			objectlist.add(p);
		}

		public void AddSpring() {
			float y = 200 + objectlist.get(objectlist.size() - 1).position.y;
			float x = (RNG.nextInt(420) + 30);
			if (RNG.nextInt(2) == 1) {
			}
			Plane p = new Plane();
			p.setPosition(x, y);
			Spring s = new Spring();
			PlaneWithSpringGrounp pp = new PlaneWithSpringGrounp(p, s);
			objectlist.add(pp);
		}

		/**
		 * Two planes at the same x, 100 and 300 above the last object, each with moving mode 0 or
		 * 1.
		 */
		public void Add2Plane() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 100;
			float x = RNG.nextInt(360) + 60;
			GameObject p = new Plane(Plane.Default, RNG.nextInt(2));
			p.setPosition(x, y);
			objectlist.add(p);
			GameObject p1 = new Plane(Plane.Default, RNG.nextInt(2));
			p1.setPosition(x, 200 + y);
			objectlist.add(p1);
		}

		public void Add1Plane() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 200;
			float x = RNG.nextInt(360) + 60;
			GameObject p = new Plane(Plane.Default, Plane.VerticalCircle);
			p.setPosition(x, y);
			objectlist.add(p);
		}

		/**
		 * Branch odds: 1/6 for the first, 5/6 × 1/3 = 5/18 for the second and 5/9 for the third,
		 * since nextInt(1) is always 0. Each branch may add a spring group instead (1 in 10). Only
		 * the third can add a vertically circling plane 4i above the new plane, shifted 240
		 * sideways, and then a fake plane.
		 */
		public void AddPlane(float i) {
			if (RNG.nextInt(6) == 0) {
				if (RNG.nextInt(10) == 0) {
					AddSpring();
				} else {
					Plane p;
					if (RNG.nextInt(5) == 0) {
						p = new Plane(Plane.Default, Plane.HorizontalCircle);
					} else {
						p = new Plane();
					}
					// x is the horizontal position (30..449). The gap above the
					// last object is i, 2i or 3i depending on the branch.
					float x = (RNG.nextInt(420) + 30);
					p.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + i);
					objectlist.add(p);
				}
			} else if (RNG.nextInt(3) == 1) {
				if (RNG.nextInt(10) == 1) {
					AddSpring();
				} else {
					Plane p;
					if (RNG.nextInt(5) == 0) {
						p = new Plane(Plane.Default, Plane.HorizontalCircle);
					} else {
						p = new Plane();
					}
					float x = (RNG.nextInt(420) + 30);
					p.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + (i + i));
					objectlist.add(p);
				}
			} else {
				if (RNG.nextInt(1) == 0) {
					if (RNG.nextInt(10) == 1) {
						AddSpring();
					} else {
						Plane p;
						if (RNG.nextInt(4) == 0) {
							p = new Plane(Plane.Default, Plane.HorizontalCircle);
						} else {
							p = new Plane();
						}
						float x = (RNG.nextInt(420) + 30);
						p.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + (i + i + i));
						objectlist.add(p);
						if (RNG.nextInt(3) == 1) {
							GameObject pp = new Plane(Plane.Default, Plane.VerticalCircle);
							float f = i + i + i + i;
							// The 240 shift stays inside the width: x = 300 becomes 60, and x =
							// 100 becomes 340.
							if (x + 240 > 480)
								x = x - 240;
							else
								x = x + 240;
							pp.setPosition(x, objectlist.get(objectlist.size() - 1).position.y + f);
							objectlist.add(pp);
						}
						if (RNG.nextInt(2) == 1) {
							AddFakePlane();
						}
					}
				}
			}
		}

		/**
		 * From the last y: a plane 140 above, a row of four column planes 70 higher, except one
		 * random column whose plane is raised 300 with a LighteningRobot 50 above it, and a final
		 * plane 600 above the row. Example: last y 500 gives 640, row 710, raised plane 1010,
		 * robot 1060, final plane 1310.
		 */
		public void AddSimpleBoss() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 140;
			GameObject p = new Plane();
			float x = RNG.nextInt(360) + 60;
			p.setPosition(x, y);
			objectlist.add(p);
			
			y = y + 70;
			int j = RNG.nextInt(4);
			for (int i = 0; i < 4; i++) {
				GameObject p1 = new Plane();
				x = i * 120 + 60;
				if (i == j) {
					p1.setPosition(x, 300 + y);
					objectlist.add(p1);
					GameObject pp = new LighteningRobot();
					pp.setPosition(x, 350 + y);
					objectlist.add(pp);
				} else {
					p1.setPosition(x, y);
					objectlist.add(p1);
				}
			}
			GameObject p1 = new Plane();
			x = RNG.nextInt(360) + 60;
			p1.setPosition(x, 600 + y);
			objectlist.add(p1);
		}

		/**
		 * Same layout as AddSimpleBoss plus a WordObject with the tab texture centred at x 240,
		 * 185 above the first plane and 115 above the row.
		 */
		public void AddSimpleBoss1() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 140;
			GameObject p = new Plane();
			float x = RNG.nextInt(360) + 60;
			p.setPosition(x, y);
			objectlist.add(p);
			
			GameObject p1 = new WordObject();
			p1.appearence = Textures.tab;
			p1.setPosition(240, 185+y);
			objectlist.add(p1);
			
			y = y + 70;
			int j = RNG.nextInt(4);
			for (int i = 0; i < 4; i++) {
				GameObject p2 = new Plane();
				x = i * 120 + 60;
				if (i == j) {
					p2.setPosition(x, 300 + y);
					objectlist.add(p2);
					GameObject pp = new LighteningRobot();
					pp.setPosition(x, 350 + y);
					objectlist.add(pp);
				} else {
					p2.setPosition(x, y);
					objectlist.add(p2);
				}
			}
			GameObject p2 = new Plane();
			x = RNG.nextInt(360) + 60;
			p2.setPosition(x, 600 + y);
			objectlist.add(p2);
		}

		/**
		 * Like AddSimpleBoss, but the raised column carries two robots 240 apart (1 in 3) or three
		 * robots plus a shield 300 below them (2 in 3). Offsets past 480 go the other way: for
		 * column 420, the robots meant for +160 and +320 land at 100 and 260, and the shield at
		 * 260.
		 */
		public void AddMediumBoss() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 140;
			Plane p = new Plane();
			float x = RNG.nextInt(360) + 60;
			p.setPosition(x, y);
			objectlist.add(p);
			
			y = y + 70;
			int j = RNG.nextInt(4);
			for (int i = 0; i < 4; i++) {
				Plane p1 = new Plane();
				x = i * 120 + 60;
				if (i == j) {
					if (RNG.nextInt(3) == 0) {
						p1.setPosition(x, 300 + y);
						objectlist.add(p1);
						GameObject pp = new LighteningRobot();
						pp.setPosition(x, y + 350);
						objectlist.add(pp);
						GameObject pp1 = new LighteningRobot();
						if (x + 240 > 480)
							pp1.setPosition(x - 240, y + 350);
						else
							pp1.setPosition(x + 240, y + 350);
						objectlist.add(pp1);
					} else {
						p1.setPosition(x, 300 + y);
						objectlist.add(p1);
						GameObject pp = new LighteningRobot();
						pp.setPosition(x, y + 350);
						objectlist.add(pp);
						GameObject pp1 = new LighteningRobot();
						if (x + 160 > 480)
							pp1.setPosition(x - 320, y + 350);
						else
							pp1.setPosition(x + 160, y + 350);
						objectlist.add(pp1);
						GameObject pp2 = new LighteningRobot();
						if (x + 320 > 480)
							pp2.setPosition(x - 160, y + 350);
						else
							pp2.setPosition(x + 320, y + 350);
						objectlist.add(pp2);
						GameObject pp3 = new Shield();
						if (x + 320 > 480)
							pp3.setPosition(x - 160, 50 + y);
						else
							pp3.setPosition(x + 320, 50 + y);
						objectlist.add(pp3);
					}
				} else {
					p1.setPosition(x, y);
					objectlist.add(p1);
				}
			}
			Plane p1 = new Plane();
			x = RNG.nextInt(360) + 60;
			p1.setPosition(x, 600 + y);
			objectlist.add(p1);
		}

		/**
		 * The medium boss anchors on the simple boss's final plane, so the two are stacked.
		 */
		public void AddHardBoss() {
			AddSimpleBoss();
			AddMediumBoss();
		}

		/**
		 * A plane, a four-plane row, then a Rocket 70 above the row at x 420 or 60 (the loop
		 * leaves x at 420), then 14 steps 300 apart: from the second step on a Monster of type
		 * 0..4 or a LighteningRobot (one in six), with a plane 150 above each. The last step adds
		 * two more planes 150 apart.
		 */
		public void AddCrazyJourney() {

			float y = objectlist.get(objectlist.size() - 1).position.y + 70;
			GameObject p = new Plane();
			float x = RNG.nextInt(360) + 60;
			p.setPosition(x, y);
			objectlist.add(p);
			int i;
			for (i = 0; i < 4; i++) {
				GameObject p1 = new Plane();
				x = i * 120 + 60;
				p1.setPosition(x, y + 70);
				objectlist.add(p1);
			}
			GameObject p1 = new Rocket();
			if (RNG.nextInt(2) == 0)
				p1.appearence = Textures.boot;
			p1.setPosition(x - RNG.nextInt(2) * 360, y + 140);
			objectlist.add(p1);
			for (i = 0; i < 14; i++) {
				if (i != 0) {
					int j = RNG.nextInt(6);
					GameObject p2 = null;
					if (j == 5) {
						p2 = new LighteningRobot();
					} else {
						p2 = new Monster(j);
					}
					x = RNG.nextInt(360) + 60;
					p2.setPosition(x, y + 140 + i * 300);
					objectlist.add(p2);
				}
				GameObject p2 = new Plane();
				// x - 60 + 180 > 360 reduces to x > 240: the plane goes 180 left of the previous
				// x, otherwise it stays at that x. Example: on the first step x is 420, so the
				// plane is at 240.
				if (x - 60 + 180 > 360)
					x = 60 + (x - 60 - 180);
				else
					x = 60 + (x - 60);
				p2.setPosition(x, y + 290 + i * 300);
				objectlist.add(p2);
				if (i == 13) {
					GameObject p3 = new Plane();
					x = RNG.nextInt(360) + 60;
					p3.setPosition(x, y + 290 + i * 300 + 150);
					objectlist.add(p3);
					GameObject p4 = new Plane();
					x = RNG.nextInt(360) + 60;
					p4.setPosition(x, y + 290 + i * 300 + 300);
					objectlist.add(p4);
				}
			}
		}

		/**
		 * A plane 70 above the last object and a full four-column row 70 above that.
		 */
		public void AddCrazyJump() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 70;
			GameObject p = new Plane();
			float x = RNG.nextInt(360) + 60;
			p.setPosition(x, y);
			objectlist.add(p);
			for (int i = 0; i < 4; i++) {
				GameObject p1 = new Plane();
				x = i * 120 + 60;
				p1.setPosition(x, y + 70);
				objectlist.add(p1);
			}
		}

		/**
		 * Opens with two planes, a shield and a plane, puts a WordObject with the no texture at x
		 * 240 level with that last plane (y - 150), then nine vertically moving monsters 150 apart
		 * starting 150 above it.
		 */
		public void AddaLittleExcitment1() {
			int i = 0;
			Add2Plane();
			AddSheild();
			Add1Plane();
			float y = objectlist.get(objectlist.size() - 1).position.y + 150;
			GameObject pq = new WordObject();
			pq.appearence = Textures.no;
			pq.setPosition(240, y - 150);
			objectlist.add(pq);
			for (i = 0; i < 9; i++) {
				float x = RNG.nextInt(360) + 60;
				GameObject p;
				if (RNG.nextInt(2) == 0) {
					p = new Monster(Monster.VerticalRight);
				} else {
					p = new Monster(Monster.VerticalLeft);
				}
				p.setPosition(x, i * 150 + y);
				objectlist.add(p);
			}

		}

		/**
		 * Same lead-in as AddaLittleExcitment1, then nine Default monsters 150 apart.
		 */
		public void AddaLittleExcitment2() {
			Add2Plane();
			AddSheild();
			int i = 0;
			Add1Plane();
			float y = objectlist.get(objectlist.size() - 1).position.y + 150;
			GameObject pq = new WordObject();
			pq.appearence = Textures.no;
			pq.setPosition(240, y - 150);
			objectlist.add(pq);
			for (i = 0; i < 9; i++) {
				float x = RNG.nextInt(360) + 60;
				GameObject p;
				if (RNG.nextInt(2) == 0) {
					p = new Monster(Monster.Default);
				} else {
					p = new Monster(Monster.Default);
				}
				p.setPosition(x, i * 150 + y);
				objectlist.add(p);
			}
		}

		/**
		 * Same lead-in, then five horizontally circling monsters 200 apart.
		 */
		public void AddaLittleExcitment3() {
			Add2Plane();
			AddSheild();
			int i = 0;
			Add1Plane();
			float y = objectlist.get(objectlist.size() - 1).position.y + 150;
			GameObject pq = new WordObject();
			pq.appearence = Textures.no;
			pq.setPosition(240, y - 150);
			objectlist.add(pq);
			for (i = 0; i < 5; i++) {
				float x = RNG.nextInt(360) + 60;
				GameObject p;
				if (RNG.nextInt(2) == 0) {
					p = new Monster(Monster.HorizontalCircle);
				} else {
					p = new Monster(Monster.HorizontalCircle);
				}
				p.setPosition(x, i * 200 + y);
				objectlist.add(p);
			}
		}

		/**
		 * Five rows 150 apart from 150 above the last object. Each row is a plane (3 in 4, half
		 * circling horizontally, half with moving mode 0) or a plane and spring group (1 in 4).
		 * Between rows a VeryRandomThing may go 75 above the row, and if it is a static Default
		 * plane, a Rocket lands 60 above it one time in three.
		 */
		public void AddNormalJump() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 150;
			float f = RNG.nextInt(360) + 60;
			for (int i = 0; i < 5; i++) {
				if (RNG.nextInt(4) != 0) {
					if (RNG.nextInt(2) == 0) {
						float x = RNG.nextInt(360) + 60;
						GameObject p = new Plane(Plane.Default, Plane.HorizontalCircle);
						p.setPosition(x, i * 150 + y);
						objectlist.add(p);
					} else {
						float x = RNG.nextInt(360) + 60;
						GameObject p = new Plane(Plane.Default, 0);
						p.setPosition(x, i * 150 + y);
						objectlist.add(p);
					}
				} else {
					GameObject s = new Spring();
					s.setPosition(RNG.nextInt(360) + 60, i * 150 + y);
					GameObject p = new Plane(Plane.Default, Plane.HorizontalCircle);
					p.setPosition(RNG.nextInt(360) + 60, i * 150 + y);
					GameObject p1 = new PlaneWithSpringGrounp((Plane) p,
							(Spring) s);
					objectlist.add(p1);
				}
				// Stopping before the fifth gap keeps the fifth row as the last and highest entry,
				// which the next section uses as its anchor.
				if (i == 4) {
					break;
				}
				GameObject p = VeryRandomThing();
				if (p != null) {
					float x = RNG.nextInt(360) + 60;
					p.setPosition(x, 75 + y + i * 150);
					objectlist.add(p);

					if (RNG.nextInt(3) == 0
							&& p instanceof Plane
							&& ((Plane) p).MovingMode == 0
							&& ((Plane) p).PlaneMode == Plane.Default) {
						GameObject p1 = new Rocket();
						if (RNG.nextInt(2) == 0)
							p1.appearence = Textures.boot;
						p1.setPosition(x, 75 + y + i * 150 + 60);
						objectlist.add(p1);
					}
				}
			}
		}

		/**
		 * Like AddNormalJump with rows 300 apart, starting 300 above the last object, and every
		 * plane circling horizontally; the random object goes midway, 150 above its row.
		 */
		public void AddHardJump() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 300;
			float f = RNG.nextInt(360) + 60;
			for (int i = 0; i < 5; i++) {
				if (RNG.nextInt(4) != 0) {
					float x = RNG.nextInt(360) + 60;
					GameObject p = new Plane(Plane.Default, Plane.HorizontalCircle);
					p.setPosition(x, i * 300 + y);
					objectlist.add(p);
				} else {
					GameObject s = new Spring();
					s.setPosition(RNG.nextInt(360) + 60, i * 300 + y);
					GameObject p = new Plane(Plane.Default, Plane.HorizontalCircle);
					p.setPosition(RNG.nextInt(360) + 60, i * 300 + y);
					GameObject p1 = new PlaneWithSpringGrounp((Plane) p,
							(Spring) s);
					objectlist.add(p1);
				}
				if (i == 4) {
					break;
				}
				GameObject p = VeryRandomThing();
				if (p != null) {
					float x = RNG.nextInt(360) + 60;
					p.setPosition(x, 150 + y + i * 300);
					objectlist.add(p);

					if (RNG.nextInt(3) == 0
							&& p instanceof Plane
							&& ((Plane) p).MovingMode == 0
							&& ((Plane) p).PlaneMode == Plane.Default) {
						GameObject p1 = new Rocket();
						if (RNG.nextInt(2) == 0)
							p1.appearence = Textures.boot;
						p1.setPosition(x, 150 + y + i * 300 + 60);
						objectlist.add(p1);
					}
				}
			}
		}

		/**
		 * Like AddNormalJump, but every plane circles horizontally.
		 */
		public void AddMediumJump() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 150;
			float f = RNG.nextInt(360) + 60;
			for (int i = 0; i < 5; i++) {
				if (RNG.nextInt(4) != 0) {
					float x = RNG.nextInt(360) + 60;
					GameObject p = new Plane(Plane.Default, Plane.HorizontalCircle);
					p.setPosition(x, i * 150 + y);
					objectlist.add(p);
				} else {
					GameObject s = new Spring();
					s.setPosition(RNG.nextInt(360) + 60, i * 150 + y);
					GameObject p = new Plane(Plane.Default, Plane.HorizontalCircle);
					p.setPosition(RNG.nextInt(360) + 60, i * 150 + y);
					GameObject p1 = new PlaneWithSpringGrounp((Plane) p,
							(Spring) s);
					objectlist.add(p1);
				}
				if (i == 4) {
					break;
				}
				GameObject p = VeryRandomThing();
				if (p != null) {
					float x = RNG.nextInt(360) + 60;
					p.setPosition(x, 75 + y + i * 150);
					objectlist.add(p);

					if (RNG.nextInt(3) == 0
							&& p instanceof Plane
							&& ((Plane) p).MovingMode == 0
							&& ((Plane) p).PlaneMode == Plane.Default) {
						GameObject p1 = new Rocket();
						if (RNG.nextInt(2) == 0)
							p1.appearence = Textures.boot;
						p1.setPosition(x, 75 + y + i * 150 + 60);
						objectlist.add(p1);
					}
				}
			}
		}

		/**
		 * Five rows 100 apart: a plane (4 in 5; a quarter circle horizontally, the rest are static
		 * with a 1 in 100 Rocket 60 above) or a spring group. An easy random object may go 50
		 * above each row, the fifth included, so it can end up as the last entry and anchor the
		 * next section.
		 */
		public void AddEasyJump() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 100;
			float f = RNG.nextInt(360) + 60;
			for (int i = 0; i < 5; i++) {
				if (RNG.nextInt(5) != 0) {
					if (RNG.nextInt(4) == 0) {
						GameObject p = new Plane(Plane.Default, Plane.HorizontalCircle);
						p.setPosition(RNG.nextInt(360) + 60, i * 100 + y);
						objectlist.add(p);
					} else {
						float x = RNG.nextInt(360) + 60;
						GameObject p1 = new Plane(Plane.Default, 0);
						p1.setPosition(x, i * 100 + y);
						objectlist.add(p1);
						if (RNG.nextInt(100) == 0) {
							GameObject p = new Rocket();
							if (RNG.nextInt(2) == 0)
								p.appearence = Textures.boot;
							p.setPosition(x, i * 100 + y + 60);
							objectlist.add(p);
						}
					}
				} else {

					GameObject s = new Spring();
					s.setPosition(RNG.nextInt(360) + 60, i * 100 + y);
					GameObject p1;
					if (RNG.nextInt(4) == 0) {
						p1 = new Plane(Plane.Default, Plane.HorizontalCircle);
						p1.setPosition(RNG.nextInt(360) + 60, i * 100 + y);
					} else {
						p1 = new Plane(Plane.Default, 0);
						p1.setPosition(RNG.nextInt(360) + 60, i * 100 + y);
					}
					GameObject p3 = new PlaneWithSpringGrounp((Plane) p1,
							(Spring) s);
					objectlist.add(p3);
				}
				GameObject p = VeryEasyAndRandomThing();
				if (p != null) {
					p.setPosition(RNG.nextInt(360) + 60, 50 + y + i * 100);
					objectlist.add(p);
				}
			}

		}

		/**
		 * Returns an object one time in three, else null. Down the chain each of the five outcomes
		 * has the same chance: fake plane 1/5, monster 4/5 × 1/4 = 1/5, monster 3/5 × 1/3 = 1/5,
		 * Default plane 2/5 × 1/2 = 1/5, shield 1/5, since nextInt(1) is always 0. A non-null
		 * result is therefore a monster two times in five.
		 */
		public GameObject VeryRandomThing() {
			GameObject p = null;
			if (RNG.nextInt(3) == 0) {
				if (RNG.nextInt(5) == 0) {
					p = new Plane(Plane.Fake, RNG.nextInt(3));
				} else if (RNG.nextInt(4) == 0) {
					p = new Monster(RNG.nextInt(5));
				} else if (RNG.nextInt(3) == 0) {
					p = new Monster(RNG.nextInt(5));
				} else if (RNG.nextInt(2) == 0) {
					p = new Plane(Plane.Default, RNG.nextInt(3));
				} else if (RNG.nextInt(1) == 0) {
					p = new Shield();
				}
			}

			return p;
		}

		/**
		 * Returns null two times in three. A monster is possible only while monstersAfterShield is
		 * above 0, and a new shield only when it is 0.
		 */
		public GameObject VeryEasyAndRandomThing() {
			GameObject p = null;
			if (RNG.nextInt(3) == 0) {
				// a shield allows the next two monsters
				if (RNG.nextInt(5) == 0 && monstersAfterShield == 0) {
					p = new Shield();
					monstersAfterShield = 2;
				} else if (RNG.nextInt(3) == 0 && monstersAfterShield > 0) {
					p = new Monster(RNG.nextInt(5));
					monstersAfterShield--;
				} else if (RNG.nextInt(4) == 0) {
					p = new Plane(Plane.Fake, RNG.nextInt(3));
				} else if (RNG.nextInt(1) == 0) {
					p = new Plane(Plane.Default, RNG.nextInt(3));
				}
			}

			return p;
		}

		public Level() {

		}

		/**
		 * Counts monsters below height 800 that do not move vertically (M) and LighteningRobots
		 * below 800 (L), removes objects below 0, throttles sounds, drops departed bullets, then
		 * generates sections.
		 */
		public void update() {
			int i = 0;
			int M = 0;
			int L = 0;
			int size = objectlist.size();
			while (i < size) {
				if (objectlist.get(i) instanceof Monster) {
					if (objectlist.get(i).getPosition().y < 800) {
						if (!(((Monster) objectlist.get(i)).MovingMode == Monster.VerticalLeft)) {
							if (!(((Monster) objectlist.get(i)).MovingMode == Monster.VerticalRight)) {
								M++;
							}
						}
					}
				}

				if (objectlist.get(i) instanceof LighteningRobot) {
					if (objectlist.get(i).getPosition().y < 800) {
						L++;
					}
				}
				// After a removal the next entry shifts into index i, so i is stepped back and the
				// cached size reduced, and the scan still visits every entry.
				if (objectlist.get(i).getPosition().y < 0) {
					objectlist.remove(i);
					size--;
					i--;
				}
				i++;
			}
			tempTime = SystemClock.uptimeMillis();
			// Sounds repeat at most every 1500 ms. A LighteningRobot in range plays the robot sound
			// and suppresses the monster sound.
			if (tempTime - bootTime >= 1500) {
				bootTime = tempTime;
				if (L > 0) {
					AudioController.playSound(SoundsConstants.SOUND_ROBOT, false);
				}
				if (((M > 0) & (L == 0))) {
					AudioController.playSound(SoundsConstants.SOUND_MONSTER, false);
				}
			}
			// Removes from the front while the first bullet is past height 730 or outside x
			// 0..480; it stops at the first bullet still inside.
			while (bulletlist.size() > 0
					&& (bulletlist.get(0).getPosition().y > 730
							|| bulletlist.get(0).getPosition().x < 0 || bulletlist
							.get(0).getPosition().x > 480)) {
				bulletlist.remove(0);

			}
			// generate new sections until the topmost object is off screen
			while (objectlist.get(objectlist.size() - 1).position.y < 800) {
				// Each branch appends at least one object above the current top, which lets this
				// loop end.
				levelcount++;

				// Count 7 is always No1; other multiples of 7 pick No5, No6, No2 or No10 at 1/4
				// each (1/4, 3/4 × 1/3, 1/2 × 1/2, rest). Multiples of 9 that are not multiples of
				// 7 use No7, while 63 goes to the 7 branch. Otherwise a coin flip chooses between
				// a pair picked by count (below 50, below 100, beyond) and No9, since nextInt(1)
				// always returns 0.
				if (levelcount % 7 == 0) {
					if (levelcount == 7) {
						No1();
					} else if (RNG.nextInt(4) == 0) {
						No5();
					} else if (RNG.nextInt(3) == 0) {
						No6();
					} else if (RNG.nextInt(2) == 0) {
						No2();
					} else {
						No10();
					}
				} else if (levelcount % 9 == 0) {
					No7();
				} else if (levelcount < 50) {
					if (RNG.nextInt(2) == 0) {
						No4();
					} else if (RNG.nextInt(1) == 0) {
						No9();
					}
				} else if (levelcount < 100) {
					if (RNG.nextInt(2) == 0) {
						No8();
					} else if (RNG.nextInt(1) == 0) {
						No9();
					}
				} else {
					if (RNG.nextInt(2) == 0) {
						No3();
					} else if (RNG.nextInt(1) == 0) {
						No9();
					}
				}
			}
		}
		public void No1()
		{
			AddSimpleBoss1();
		}
		public void No2() {
			AddCrazyJourney();
		}

		public void No3() {
			AddHardJump();
			AddHardJump();
		}

		public void No4() {
			AddEasyJump();
			AddEasyJump();
		}

		public void No5() {
			AddMediumBoss();

		}

		public void No6() {
			AddHardBoss();
		}

		/**
		 * One or two flash-plane sections, with even odds.
		 */
		public void No7() {
			AddFlashPlane();
			if (RNG.nextInt(2) == 0)
				AddFlashPlane();
		}

		public void No8() {
			AddMediumJump();
		}

		public void No9() {
			AddNormalJump();
		}

		/**
		 * A row of four column planes 140 above the last object, then one of the three monster
		 * runs: the first with 1/3, the second 2/3 × 1/2 = 1/3, the third the rest.
		 */
		public void No10() {
			float y = objectlist.get(objectlist.size() - 1).position.y + 140;
			for (int i = 0; i < 4; i++) {
				Plane p1 = new Plane();
				float x = i * 120 + 60;
				p1.setPosition(x, y);
				objectlist.add(p1);
			}
			if (RNG.nextInt(3) == 0)
				AddaLittleExcitment1();
			else if (RNG.nextInt(2) == 0)
				AddaLittleExcitment2();
			else
				AddaLittleExcitment3();
		}
	}

	/**
	 * Fires one bullet per ACTION_DOWN toward the touch unless the player is beaten or riding a
	 * rocket or boot, and returns true in every case. The touch is mapped into the 480 by 800
	 * world with y flipped, so it grows upward like the player's y.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (!player.BEATEN && !player.WITH_ROCKET
				&& !player.WITH_BOOT) {

			int xx = (int) (event.getX() * 480 / metrics.widthPixels) ;
			int yy = 800 - (int) (event.getY() * 800 / metrics.heightPixels) ;
			int x = (int) player.position.x;
			int y = (int) player.position.y;
			// A touch at the player's x fires nothing.
			if (xx != x) {
				// pick one of five shooting directions from the slope to the touch
				int c = 0;
				float t = (float) (yy - y) / (xx - x);
				Log.w("1231", "x=" + x + "    y=" + y);
				Log.w("1231", "xx=" + xx + "    yy=" + yy);
				Log.w("1231", "ttttttttt=" + t);
				// Touch at or above the player: steep slopes (|t| > 3) give 3; a positive slope
				// means the touch is to the right, so 1..3 gives 2 and 0..1 gives 1, and negative
				// slopes give 4 and 5 on the left. A slope in no range, such as exactly 0 or 3,
				// leaves c at 0 and fires nothing.
				if (yy - y >= 0) {
					if (t > 3 || t < -3) {
						c = 3;
					} else {
						if (t > 1 && t < 3) {
							c = 2;
						} else if (t < -1 && t > -3) {
							c = 4;
						} else if (t < 1 && t > 0) {
							c = 1;
						} else if (t > -1 && t < 0) {
							c = 5;
						}
					}
				}

				else if (yy - y < 0) {
					if (t > 3 || t < -3) {
						c = 3;
					} else {
						if (t > 1 && t < 3) {
							c = 4;
						} else if (t < -1 && t > -3) {
							c = 2;
						} else if (t < 2 && t > 0) {
							c = 5;
						} else if (t > -2 && t < 0) {
							c = 1;
						}
					}
				}
				// Only the press creates a bullet; moves and releases still compute c but add
				// nothing. The bullet starts at the player's position.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					switch (c) {
					case 1:	
					{
						Bullet b = new Bullet(1);
						b.setPosition(player.position);
						bulletlist.add(b);
					}
						break;
					case 2: {
						Bullet b = new Bullet(2);
						b.setPosition(player.position);
						bulletlist.add(b);
					}
						break;
					case 3: {
						Bullet b = new Bullet(3);
						b.setPosition(player.position);
						bulletlist.add(b);
					}
						break;
					case 4: {
						Bullet b = new Bullet(4);
						b.setPosition(player.position);
						bulletlist.add(b);
					}
						break;
					case 5:{
						Bullet b = new Bullet(5);
						b.setPosition(player.position);
						bulletlist.add(b);
					}
						break;
					default:
						break;
					}
				}
				Log.w("ada", "C= ==========" + c);
			}
			
			
		}
		return true;
	}
}
