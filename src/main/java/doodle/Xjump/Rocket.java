/*
 * A pickup that carries the player upward. While unused, a touch of either kind puts the player
 * into rocket state, resets the timer, swaps the item's image and hides the player. While in use,
 * for maxTime steps it sets the player's upward speed and follows the player. Once used, it shows
 * the player again and falls under doubled acceleration.
 */
package doodle.Xjump;

public class Rocket extends Item {
	int bobCounter = 0;
	float bobSpeed = 0.5f;
	/**
	 * Static, so every Rocket shares one timer, and it is reset whenever any rocket is picked up.
	 */
	private static int useTime;

	public Rocket() {
		width = RocketWidth;
		height = RocketHeight;
		appearence = Textures.rocket;
	}

	@Override
	public void update() {
		switch (ItemStatu) {
		case unUse:
			if (appearence == Textures.boot) {
				bobCounter++;
				position.y += bobSpeed;
				if (bobCounter == 10) {
					bobCounter = 0;
					bobSpeed = -bobSpeed;
				}
			}
			if (TouchStatus == DOWNTOUCHED || TouchStatus == TOUCHED) {
				// Status2Boot followed by Status2Rocket leaves WITH_BOOT false and WITH_ROCKET
				// true.
				owner.Status2Boot();
				useTime = 0;
				ItemStatu = Using;
				owner.Status2Rocket();
				AudioController.playSound(SoundsConstants.SOUND_ROCKET, false);
				if (appearence == Textures.boot) {
					appearence = Textures.boot2;
				} else {
					appearence = Textures.rocketwithplayer;
				}

				owner.appearence = null;
			}

			break;
		case Using:
			if (useTime < maxTime) {
				owner.appearence = null;
				useTime++;
				// full thrust for the first half, then slow down
				if (useTime < maxTime / 2) {
					owner.setVelocity(0, Player.FixedJumpSpeed);
				} else {
					// The speed falls in a straight line from 19.8 at the halfway point to
					// 19.8-20*0.5 = 9.8 when useTime reaches maxTime.
					owner.setVelocity(0, Player.FixedJumpSpeed - 20.0f
							* ((float) useTime / maxTime - 0.5f));
				}

				setPosition(owner.getPosition());
			} else {
				owner.WITH_ROCKET = false;

				ItemStatu = Used;

				// The acceleration is twice the player's, which is -1.2 under the default gravity
				// of -0.6.
				setAcceration(owner.getAcceleration().tmp().mul(2));
				if (appearence == Textures.boot2) {
					appearence = Textures.boot;

				} else {
					appearence = Textures.rocket;
				}
			}
			break;
		case Used:
			if (owner.WITH_BOOT == false) {
				owner.appearence = Textures.player;
			}

			super.update();

			break;
		}

	}

}
