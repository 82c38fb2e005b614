/*
 * A projectile that plays the shoot sound when created and takes a fixed velocity from its
 * direction code. When it touches a monster, it becomes the monster's owner, marks the monster as
 * touched and moves itself far away.
 */
package doodle.Xjump;

public class Bullet extends GameObject {
	public static final int LEFT = 1;
	public static final int MIDDLE = 2;
	public static final int RIGHT = 3;
	public static final int BulletWidth = 30;

	public Bullet(int direction) {
		super(BulletWidth,BulletWidth);
		
		appearence = Textures.bullet;
		AudioController.playSound(SoundsConstants.SOUND_SHOOT, false);
		switch (direction) {
			case 1:
				this.setVelocity(11.0f, 10.0f);
				break;
			case 2:
				this.setVelocity(6.7f, 13.4f);
				break;
			case 3:
				this.setVelocity(0f, 15.0f);
				break;
			case 4:
				this.setVelocity(-6.7f, 13.4f);
				break;
			case 5:
				this.setVelocity(-11.0f, 10.0f);
				break;
		}				
	}
	
	@Override
	public void setOwner(GameObject o) {		
	}
	

	public void abandon() {
		// Moves the bullet far off to y = 20000 instead of freeing it.
		position.y = 20000;
	}
	
	public boolean LuckyObject(GameObject o) {
		boolean isCollision = false;
		if (o instanceof GameObjectGrounp) {
			// A group is searched by recursing into each of its members.
			for (int j = 0; j < ((GameObjectGrounp)o).grounp.size(); j++) {
				this.LuckyObject(((GameObjectGrounp)o).grounp.get(j));
			}
		}
		if (o instanceof Monster) {
			if (getRect().upTouch(o.getRect()) ||
				getRect().downTouch(o.getRect())) {
				o.setOwner(this);
				o.setTouchStatue(TOUCHED);
				isCollision = true;
				abandon();
			}
		}
		return isCollision;
	}
}
