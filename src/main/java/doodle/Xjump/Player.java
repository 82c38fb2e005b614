/*
 * The player character. LuckyObject tests the player against an object, or against each member of
 * a group, and marks what it touches so that planes and items can react. update runs the movement
 * update and caps the fall speed. It then either plays the 4-step bounce that a plane starts
 * through READY2JUMP, or wraps x around the 480-unit width and picks an image from the status
 * flags and vertical speed. The Status2 methods switch the power-up flags, and items such as
 * Rocket call them.
 */
package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

public class Player extends GameObject {
	public static final int FixedWidth = 70;
	public static final int FixedHeight = 90;
	public static final float FixedGravity = -0.6f;
	/**
	 * The jump speed 19.8 is exactly 33 times the gravity magnitude of 0.6.
	 */
	public static final float FixedJumpSpeed = 19.8f;

	public boolean WITH_SPRING = false;
	public boolean WITH_BOOT = false;
	public boolean WITH_ROCKET = false;
	public boolean WITH_SHIELD = false;
	public boolean BEATEN = false;
	public boolean READY2JUMP = false;
	public boolean SUPERJUMP = false;
	public float Gravity = FixedGravity;
	public float JumpSpeed;
	public Item equipment = null;
	int bounceCounter = 0;

	public Player() {
		super(FixedWidth, FixedHeight);
		Gravity = FixedGravity;
		JumpSpeed = FixedJumpSpeed;
		setVelocity(0, JumpSpeed);
		setAcceration(0, Gravity);
		StatusClear();
		appearence = Textures.player;
	}

	public void setJumpSpeed(float jumpSpeed) {
		JumpSpeed = jumpSpeed;
	}

	public void setGravity(float gravity) {
		Gravity = gravity;
		setAcceration(0, Gravity);
	}

	/**
	 * reset restores size, jump values and image. It leaves velocity, position, WITH_SPRING,
	 * READY2JUMP and SUPERJUMP unchanged.
	 */
	public void reset() {
		width = FixedWidth;
		height = FixedHeight;
		JumpSpeed = FixedJumpSpeed;
		Gravity = FixedGravity;
		setAcceration(0, Gravity);
		StatusClear();

		appearence = Textures.player;
	}

	public void StatusClear() {
		WITH_BOOT = false;
		WITH_ROCKET = false;
		WITH_SHIELD = false;
		BEATEN = false;
	}

	public void Status2Boot() {
		WITH_BOOT = true;
		WITH_ROCKET = false;
		BEATEN = false;
	}

	public void Status2Rocket() {
		WITH_BOOT = false;
		WITH_ROCKET = true;
		BEATEN = false;
	}

	/**
	 * Unlike the other Status2 methods, this one leaves the boot and rocket flags as they are.
	 */
	public void Status2Sheld() {
		WITH_SHIELD = true;
		BEATEN = false;
	}

	public void Status2Beaten() {
		WITH_BOOT = false;
		WITH_ROCKET = false;
		WITH_SHIELD = false;
		BEATEN = true;
		setVelocity(0, 0);
		appearence = Textures.beaten;
	}

	/**
	 * Left empty, so other objects never become the player's owner.
	 */
	@Override
	public void setOwner(GameObject gameObject) {

	}

	public boolean LuckyObject(GameObject gameObject) {

		// While flying by rocket, beaten or in a superjump, the player touches nothing.
		if (WITH_ROCKET || BEATEN || SUPERJUMP) {
			return false;
		}
		// Each member of a group is tested on its own, and the results are ignored. The group's
		// own rectangle is still tested below, and only that test decides the return value.
		if (gameObject instanceof GameObjectGrounp) {
			for (int i = 0; i < ((GameObjectGrounp) gameObject).grounp.size(); i++) {
				LuckyObject(((GameObjectGrounp) gameObject).grounp.get(i));
			}

		}
		// falling onto the object: touched from below
		if (velocity.y < -0.01) {
			if (this.getRect().downTouch(gameObject.getRect())) {
				gameObject.setOwner(this);
				gameObject.setTouchStatue(DOWNTOUCHED);
				return true;
			}
		}
		
		// Any other overlap from above or below is marked TOUCHED. Rocket reacts to this status,
		// but planes react only to DOWNTOUCHED.
		if (this.getRect().upTouch(gameObject.getRect())
				|| this.getRect().downTouch(gameObject.getRect())) {
			gameObject.setOwner(this);
			gameObject.setTouchStatue(TOUCHED);
			return true;
		}

		return false;
	}

	@Override
	public void update() {
		super.update();
		// -39.6 is twice the jump speed, so the fall speed is limited to double the launch speed.
		if (velocity.y < -39.6f) {
			velocity.y = -39.6f;
		}
		// Shows the bounce image for 4 steps, then launches. The launch uses FixedJumpSpeed, so
		// setJumpSpeed has no effect here.
		if (READY2JUMP) {
			// The counter runs through 0..3, showing the bounce image each time, and the launch
			// happens when it reaches 4. Planes set READY2JUMP, so the launch always follows a
			// landing.
			if (bounceCounter < 4) {
				appearence = Textures.playerbounce;
			}
			bounceCounter++;
			if (bounceCounter == 4) {
				AudioController.playSound(SoundsConstants.SOUND_BOUNCE,
						false);
				velocity.y = FixedJumpSpeed;
				bounceCounter = 0;
				READY2JUMP = false;

			}
		} else {

			if (WITH_ROCKET && WITH_BOOT) {
				appearence = null;
			}
			if (BEATEN) {
				appearence = Textures.beaten;
			}
			// Walking off the right edge at x>=480 puts the player at 0, and going below 0 puts
			// them at 480.
			if (position.x >= 480) {
				position.x = 0;
			}
			if (position.x < 0) {
				position.x = 480;
			}
			// Once the player starts falling, the spring and superjump flags end. Planes can then
			// catch the player again, and LuckyObject stops rejecting every object.
			if (getVelocity().y < 0) {
				WITH_SPRING = false;
				
				SUPERJUMP = false;
			}
			if (BEATEN == false) {
				if (WITH_ROCKET == false && WITH_BOOT == false) {
					if (getVelocity().y >= 0 && READY2JUMP == false) {
						appearence = Textures.playerup;
					} else if (getVelocity().y < 0) {
						appearence = Textures.playerdown;
					}
				}

			}
			// A speed above 25 shows superup. Every other speed during a superjump, including
			// 20..25, shows superup2.
			if (SUPERJUMP && velocity.y > 0 && velocity.y < 20) {
				appearence = Textures.superup2;

			} else if (SUPERJUMP && velocity.y > 25) {
				appearence = Textures.superup;

			}else if (SUPERJUMP) {
				appearence = Textures.superup2;

			} 
		}
	}

	/**
	 * Does the same work as update but plays no bounce sound.
	 */
	public void wallPaperUpdate() {
		super.update();
		if (velocity.y < -39.6f) {
			velocity.y = -39.6f;
		}
		if (READY2JUMP) {
			if (bounceCounter < 4) {
				appearence = Textures.playerbounce;
			}
			bounceCounter++;
			if (bounceCounter == 4) {
				velocity.y = FixedJumpSpeed;
				bounceCounter = 0;
				READY2JUMP = false;

			}
		} else {

			if (WITH_ROCKET && WITH_BOOT) {
				appearence = null;
			}
			if (BEATEN) {
				appearence = Textures.beaten;
			}
			if (position.x >= 480) {
				position.x = 0;
			}
			if (position.x < 0) {
				position.x = 480;
			}
			if (getVelocity().y < 0) {
				WITH_SPRING = false;
				
				SUPERJUMP = false;
			}
			if (BEATEN == false) {
				if (WITH_ROCKET == false && WITH_BOOT == false) {
					if (getVelocity().y >= 0 && READY2JUMP == false) {
						appearence = Textures.playerup;
					} else if (getVelocity().y < 0) {
						appearence = Textures.playerdown;
					}
				}

			}
			if (SUPERJUMP && velocity.y > 0 && velocity.y < 20) {
				appearence = Textures.superup2;

			} else if (SUPERJUMP && velocity.y > 25) {
				appearence = Textures.superup;

			}else if (SUPERJUMP) {
				appearence = Textures.superup2;

			} 
		}
	}

	@Override
	public void onDraw(Canvas canvas, DisplayMetrics metrics) {
		// The bounce image uses 810 instead of 800, which draws it 10/800 of the screen height
		// lower. Both branches then move the image up by 10 unscaled pixels.
		if (appearence == Textures.playerbounce) {
			Bitmap tmp = appearence;
			if (tmp != null) {
				float presentX = metrics.widthPixels * position.x / 480.0f
						- appearence.getWidth() / 2.0f;
				float presentY = metrics.heightPixels * (810 - position.y)
						/ 800.0f - appearence.getHeight() / 2.0f;
				canvas.drawBitmap(tmp, presentX, presentY - 10, null);
			}

		} else {
			Bitmap tmp = appearence;
			if (tmp != null) {
				float presentX = metrics.widthPixels * position.x / 480.0f
						- appearence.getWidth() / 2.0f;
				float presentY = metrics.heightPixels * (800 - position.y)
						/ 800.0f - appearence.getHeight() / 2.0f;
				canvas.drawBitmap(tmp, presentX, presentY - 10, null);

			}

		}

	}
}
