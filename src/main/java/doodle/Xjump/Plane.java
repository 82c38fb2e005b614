/*
 * A platform the player lands on. The constructor picks the normal or fake image from PlaneMode
 * and a random sideways direction. In update, Player.LuckyObject has already set owner and
 * TouchStatus. A normal plane then sets the player up to bounce, and a fake plane breaks and
 * drops. Both kinds then move according to MovingMode. onDraw maps the 480 by 800 game field, with
 * y pointing up, onto the screen.
 */
package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.util.Random;

public class Plane extends GameObject {
	public static final int PLANEWIDTH = 60;
	public static final int PLANEHEIGHT = 25;

	public static final int Default = 0;
	public static final int Fake = 1;

	public static final int HorizontalCircle = 1;
	public static final int VerticalCircle = 2;

	public Player owner;

	public final int EMPTY = 0;
	public final int HAVE = 1;
	public int PlaneMode = Default;
	public int PlaneStatus;
	public int MovingMode;
	int moveCounter = 0;
	float horizontalSpeed = 0, verticalSpeed = 0;
	boolean unbroken = true;
	private static final Random RNG = new Random();

	public Plane() {
		this(Default, 0);
	}

	public Plane(int PlaneMode, int MovingMode) {
		super(PLANEWIDTH, PLANEHEIGHT);
		this.PlaneMode = PlaneMode;
		this.MovingMode = MovingMode;
		PlaneStatus = EMPTY;
		switch (PlaneMode) {
		case Default:
			appearence = Textures.plane;
			break;
		case Fake:
			appearence = Textures.fake;
			break;
		}
		// nextInt(2) returns 0 or 1, so the speed is (0-0.5)*2 = -1 or (1-0.5)*2 = +1.
		horizontalSpeed = (RNG.nextInt(2) - 0.5f) * 2.0f;
		verticalSpeed = -1.0f;
	}

	@Override
	public void setOwner(GameObject gameObject) {
		owner = (Player) gameObject;
	}

	@Override
	public void update() {
		switch (PlaneMode) {
		case Default:
			// A landing counts only when the player is falling onto the plane and not riding a
			// spring. Clearing TouchStatus and owner afterwards makes one contact trigger only one
			// bounce.
			if (owner != null && TouchStatus == DOWNTOUCHED && owner.WITH_SPRING == false) {
				owner.READY2JUMP = true;
				owner.velocity.y = 0;
				// The player is stopped and placed at a fixed 45 units above the plane so the
				// bounce starts from the same height every time.
				owner.position.y = position.y + 45;
				TouchStatus = UNTOUCHED;
				owner = null;
			}
			break;
		case Fake:
			super.update();
			// unbroken lets a fake plane break only once. After that it falls at -0.6 per step and
			// keeps its broken image.
			if (owner != null && TouchStatus == DOWNTOUCHED && unbroken
					&& owner.WITH_SPRING == false) {

				setAcceration(0, -0.6f);
				// The 10-unit drop moves the broken plane away from the player at once.
				position.y -= 10;
				appearence = Textures.faked;
				TouchStatus = UNTOUCHED;
				owner = null;
				unbroken = false;
				AudioController.playSound(SoundsConstants.SOUND_FAKE, false);
			}
			break;

		}
		switch (MovingMode) {
		case HorizontalCircle:
			// After a reversal, x is pushed back inside the 40..440 range so the same edge does
			// not flip the direction again on the next step. For example, x=39 with speed -1
			// becomes 41, then 41+2*1 = 43.
			if (position.x < 40) {
				horizontalSpeed = -horizontalSpeed;
				position.x = 41;
			}
			if (position.x > 440) {
				horizontalSpeed = -horizontalSpeed;
				position.x = 439;
			}
			position.x += 2 * horizontalSpeed;
			break;
		case VerticalCircle:
			moveCounter++;
			// With a speed of 1 per step, the plane travels 200 units each way before turning.
			if (moveCounter == 200) {
				moveCounter = 0;
				verticalSpeed = -verticalSpeed;
			}
			position.y += verticalSpeed;
			break;
		default:
			break;
		}
		if (owner != null) {
			if (owner.READY2JUMP) {

			}
		}

	}

	@Override
	public void onDraw(Canvas canvas, DisplayMetrics metrics) {
		
		// Flash plane images are drawn 10/800 of the screen height higher than their position.
		// Every other image is drawn 6/800 lower.
		if (appearence == Textures.flashplane
				|| appearence == Textures.flashplane2) {
			Bitmap tmp = appearence;
			if (tmp != null) {
				// World x is scaled from 480 units to the screen width. y is flipped from 800
				// units because screen y grows downward. The bitmap's half size is then subtracted
				// to centre it. On a 480x800 screen, position (240,400) centres the image at pixel
				// (240,400).
				float presentX = metrics.widthPixels * position.x / 480.0f
						- appearence.getWidth() / 2.0f;
				float presentY = metrics.heightPixels * (800 - position.y)
						/ 800.0f - appearence.getHeight() / 2.0f;
				
				canvas.drawBitmap(tmp, presentX, presentY
						- metrics.heightPixels * 10 / 800, null);

			}
			return;

		}
		
		Bitmap tmp = appearence;
		if (tmp != null) {
			float presentX = metrics.widthPixels * position.x / 480.0f
					- appearence.getWidth() / 2.0f;
			float presentY = metrics.heightPixels * (800 - position.y) / 800.0f
					- appearence.getHeight() / 2.0f;
			canvas.drawBitmap(tmp, presentX, presentY + metrics.heightPixels * 6 / 800, null);
		}

	}

}
