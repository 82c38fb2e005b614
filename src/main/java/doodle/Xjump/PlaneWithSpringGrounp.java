/*
 * Moves a spring together with its plane. The group's position is set to the plane's own position
 * object. After the normal group update, the spring is placed on the plane again each step until
 * its status becomes Used. A type 0 spring sits at +25,+15. A type 1 spring sits at +15,+15, or at
 * +15,+40 while it is in use.
 */
package doodle.Xjump;

import java.util.Random;

public class PlaneWithSpringGrounp extends GameObjectGrounp {
	Plane plane = null;
	Spring spring = null;
	private static final Random RNG = new Random();

	public PlaneWithSpringGrounp(Plane plane, Spring spring) {
		super();
		grounp.add(spring);
		grounp.add(plane);
		this.plane = plane;
		this.spring = spring;
		this.position = plane.position;

	}

	@Override
	public void update() {
		super.update();
		// keep the spring on the plane until it has been used
		if (spring.ItemStatu != Item.Used) {
			if (spring.type == 0) {
				spring.setPosition(plane.position.x + 25, plane.position.y+15);

			}
			if (spring.type == 1) {
				if (spring.ItemStatu == Item.Using) {
					spring.setPosition(plane.position.x + 15,
							plane.position.y + 40);

				} else {
					spring.setPosition(plane.position.x + 15, plane.position.y+15);
				}
			}
		}

	}

}
