/*
 * A Monster that takes three bullet hits, shows a random frame each update and is nudged by a
 * random step.
 */
package doodle.Xjump;

import java.util.Random;

public class LighteningRobot extends Monster {
	private static final Random RNG = new Random();

	public LighteningRobot() {
		super();
		full_blood = 3;
		blood = full_blood;
		appearence = Textures.LighteningRobot2;
		width = 62;
		height = 80;
	}

	public Rect getHead() {
		// The head box covers the band between a half and a quarter of the height above the
		// centre, and it reuses rectTemp on each call.
		rectTemp.TopLeft.set(position.x - width / 2.0F, position.y + height / 2.0F);
		rectTemp.BottomRight.set(position.x + width / 2, position.y + height
				/ 4.0F);
		return rectTemp;
	}

	@Override
	public void update() {
		super.update();
		ChangeAppearence();
		IrregularMove();
	}

	void ChangeAppearence() {
		// nextInt(4) gives 0 to 3, so frame 2 shows half the time and frames 3 and 4 a quarter
		// each.
		switch (RNG.nextInt(4)) {
		case 0:
		case 1:
			appearence = Textures.LighteningRobot2;
			height = 128;
			break;
		case 2:
			appearence = Textures.LighteningRobot3;
			height = 128;
			break;
		case 3:
			appearence = Textures.LighteningRobot4;
			height = 128;
			break;
		case 4:
			appearence = Textures.LighteningRobot5;
			height = 128;
			break;
		}
	}

	void IrregularMove() {
		// Each axis moves by -2 to 2 per update.
		setPosition(position.x + RNG.nextInt(5) - 2, position.y + RNG.nextInt(5)
				- 2);
	}
}
