/*
 * A boot pickup. When touched, it is discarded if the player already wears one. Otherwise it
 * switches the player into boot mode with a higher jump speed and follows the player while in use.
 * Afterwards it falls away with the player's horizontal velocity.
 */
package doodle.Xjump;

public class Boot extends Item {
	/**
	 * Static, so all Boot instances share one counter. Each new pickup resets it to 0.
	 */
	private static int useTime;
	
	public Boot() {
		width = BootWidth;
		height = BootHeight;
		
		appearence = Textures.boot;
	}
	

	@Override
	public void update() {
		switch (ItemStatu) {
		case unUse:	
			if (TouchStatus == DOWNTOUCHED || TouchStatus == TOUCHED) {//被吃到，出现效果
				if (owner.WITH_BOOT) {
					useTime = 0;
					abandon();
				}
				else {
				owner.Status2Boot();
				useTime = 0;
				ItemStatu = Using;
				owner.setJumpSpeed(1.485f*20);
				owner.appearence = null;//途中玩家不可见
				}
			}
			
			break;
		
		case Using:
			// Worn for maxTime, 250 updates; the first 125 show bootwithplayer, then boot2.
			if (useTime < maxTime) {
				useTime++;
				setPosition(owner.getPosition());
				if (useTime < maxTime/2) appearence = Textures.bootwithplayer;
				else appearence = Textures.boot2;
			}
			else {
				// Drops the jump speed from the boosted 29.7 (1.485*20) to 19.8 (0.99*20).
				owner.setJumpSpeed(0.99f * 20);
				owner.WITH_BOOT = false;
				ItemStatu = Used;
				
				
				setVelocity(owner.getVelocity().x, 0.0f);
				setAcceration(owner.getAcceleration());
				if (!owner.WITH_ROCKET)
				owner.appearence = Textures.player;
			}
			break;
		case Used:
			appearence = Textures.boot;
			super.update();
			break;
		}
		
	}

}
