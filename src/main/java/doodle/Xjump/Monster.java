/*
 * Enemy object that animates, moves according to its mode and reacts to the last collision
 * recorded through setOwner and TouchStatus. Each update advances the animation every 5 frames,
 * removes the monster once blood reaches 0, moves it and then settles a contact. A Player landing
 * from above kills it and bounces the player, a side touch beats an unshielded player, a shield
 * cancels the touch, and a Bullet costs one blood. Dead monsters run only GameObject.update, so a
 * stomped monster falls under its -0.6 acceleration.
 */
package doodle.Xjump;

public class Monster extends GameObject {
	public static final int Default = 0;
	public static final int VerticalLeft = 1;
	public static final int VerticalRight = 3;
	public static final int VerticalCircle = 2;

	public static final int HorizontalCircle = 4;

	public int full_blood;
	public int blood;
	public boolean alive;

	private Vector2 acceler;
	private Vector2 speed1;
	private Vector2 speed2;
	private Vector2 pos;
	private boolean SetMovingIni = true;
	private float moveStep = 2;
	private int moveTick = 0;

	public int MovingMode;

	public static final int MONSTERWIDTH = 30;
	public static final int MONSTERHEIGHT = 30;
	private int frameCount = 0;
	protected GameObject owner;

	/**
	 * The mode picks the first animation frame; modes other than the two fire modes start as guai.
	 */
	public Monster(int width, int height, int movemode) {
		super(width, height);
		MovingMode = movemode;
		full_blood = 1;
		alive = true;
		blood = full_blood;
		if (MovingMode == VerticalLeft) {
			appearence = Textures.afire1;
		} else if (MovingMode == VerticalRight) {
			appearence = Textures.fire1;
		} else {
			appearence = Textures.guai;
		}
	}

	public Monster(int movemode) {
		super(MONSTERWIDTH, MONSTERHEIGHT);
		MovingMode = movemode;
		full_blood = 1;
		alive = true;
		blood = full_blood;
		if (MovingMode == VerticalLeft) {
			appearence = Textures.afire1;
		} else if (MovingMode == VerticalRight) {
			appearence = Textures.fire1;
		} else {
			appearence = Textures.guai;
		}
	}

	public Monster() {
		super(MONSTERWIDTH, MONSTERHEIGHT);
		MovingMode = Default;
		full_blood = 1;
		alive = true;
		blood = full_blood;

		appearence = Textures.guai;
	}

	public void update() {
		if (alive) {
			++frameCount;
			if (frameCount == 5) {
				frameCount = 0;
				chageface();
			}
		}

		// When blood reaches 0, the monster is handled on the next update and parked at y -1000.
		if (!alive) {
			super.update();
			return;
		}

		if (blood == 0) {
			setPosition(0, -1000);
			alive = false;
			return;
		}

		MonsterMoving();
		if (owner instanceof Player && ((Player) owner).BEATEN)
			return;
		// A shielded touch is consumed: owner and touch are cleared so it is not handled again on
		// the next update.
		if (owner instanceof Player && ((Player) owner).WITH_SHIELD
				&& TouchStatus == TOUCHED) {

			owner = null;
			TouchStatus = UNTOUCHED;
			return;
		}

		if (owner instanceof Player && TouchStatus == DOWNTOUCHED) {
			alive = false;
			((Player) owner).setVelocity(0.0f, Player.FixedJumpSpeed);
			setVelocity(0.0f, 0.0f);
			setAcceration(0.0f, -0.6f);
		} else if (owner instanceof Player
				&& TouchStatus == TOUCHED
				&& !((Player) owner).WITH_SHIELD
) {
			((Player) owner).Status2Beaten();
			((Player) owner).velocity.y = 0.0f;
		} else if (owner instanceof Bullet && TouchStatus == DOWNTOUCHED) {
			// Clearing owner makes each bullet contact cost one blood.
			owner = null;
			blood -= 1;
		} else if (owner instanceof Bullet && TouchStatus == TOUCHED) {
			owner = null;
			blood -= 1;
		}
	}

	public void setOwner(GameObject o) {
		owner = o;
	}


	/**
	 * Runs once, on the first MonsterMoving call, and copies the current position.
	 */
	private void SetMovingIni() {
		acceler = new Vector2(0f, 0f);
		speed1 = new Vector2(10f, 0f);
		speed2 = new Vector2(0f, 10f);
		pos = new Vector2(position);
	}

	private void MonsterMoving() {
		if (SetMovingIni) {
			SetMovingIni();
			SetMovingIni = false;
		}
		switch (MovingMode) {
		// Moves 2 left per update and wraps across the 480-wide field: x 1 becomes -1, then 480.
		case VerticalLeft:
			position.x -= 2;
			if (position.x >= 480)
				position.x = 0;
			if (position.x < 0)
				position.x = 480;
			break;
		// Swings horizontally and reverses every 125 updates, a 250-unit sweep at step 2.
		case VerticalCircle:
			moveTick++;
			if (moveTick == 125) {
				moveTick = 0;
				moveStep = -moveStep;
			}
			position.x -= moveStep;
			break;
		case VerticalRight:
			position.x += 2;
			if (position.x >= 480)
				position.x = 0;
			if (position.x < 0)
				position.x = 480;

			break;
		// Does the same swing on y, reversing every 100 updates for a 200-unit sweep.
		case HorizontalCircle:
			moveTick++;
			if (moveTick == 100) {
				moveTick = 0;
				moveStep = -moveStep;
			}
			position.y += moveStep;

			break;
		default:
			break;
		}
	}

	private void MonsterMovingUpdate1() {
		speed1.add(acceler);
		position.add(speed1);
	}

	private void MonsterMovingUpdate2() {
		speed2.add(acceler);
		position.add(speed1);
	}

	/**
	 * Cycles guai and guai2, afire1 to afire3 to afire2, and fire1 to fire2 to fire3. Any other
	 * frame, such as a subclass's own, is left unchanged.
	 */
	private void chageface() {
		if (appearence == Textures.guai) {
			appearence = Textures.guai2;
		} else if (appearence == Textures.guai2) {
			appearence = Textures.guai;
		}

		else if (appearence == Textures.afire1) {
			appearence = Textures.afire3;
		} else if (appearence == Textures.afire3) {
			appearence = Textures.afire2;
		} else if (appearence == Textures.afire2) {
			appearence = Textures.afire1;
		} else if (appearence == Textures.fire1) {
			appearence = Textures.fire2;
		} else if (appearence == Textures.fire2) {
			appearence = Textures.fire3;
		} else if (appearence == Textures.fire3) {
			appearence = Textures.fire1;
		}

	}
}
