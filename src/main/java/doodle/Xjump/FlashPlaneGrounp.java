/*
 * Turns a pair of planes into a teleport. When the player stands on the lower plane (index 0)
 * within 20 units horizontally, update freezes the player and plays a 40-frame flash: forward on
 * the lower plane, then in reverse on the upper plane (index 1). It then relaunches the player
 * from the upper plane with the fixed jump speed and gravity. FlashMode and frameCounter carry the
 * animation between update calls, and owner is taken from the lower plane when the landing is
 * detected.
 */
package doodle.Xjump;

import java.util.Random;

public class FlashPlaneGrounp extends GameObjectGrounp{
	Player owner;
	int frameCounter=0;
	public static final int off=0;
	public static final int on=1;
	public int FlashMode;
	private static final Random RNG=new Random();
	public FlashPlaneGrounp(Plane left,Plane right)
	{
		super();
		grounp.add(left);
		grounp.add(right);
		left.appearence=Textures.flashplane;
		right.appearence=Textures.flashplane2;
		// Doubling height makes the collision rects built from width and height twice as tall for
		// both planes.
		left.height*=2;
		right.height*=2;
		FlashMode=off;
		// This assigns the reference, not a copy, so the group's position moves with the upper
		// plane.
		position=right.position;
	}
	@Override
	public void update()
	{
		//下方平台掉出屏幕后移到屏幕外
		if(grounp.get(0).position.y<-5)
		{
			grounp.get(0).position.x=-100;
		}
		if(FlashMode==on)
			{
				// The counter is incremented before the checks, so flash0 shows for frames 1 to 4
				// and each later texture for 5 frames. For example, frame 27 shows flash2 on the
				// upper plane, and frame 40 ends the sequence.
				frameCounter++;
				if(frameCounter<5)
				{
					owner.appearence=Textures.flash0;
					owner.setPosition(grounp.get(0).position.x, grounp.get(0).position.y+30);
				}
				else if(frameCounter<10)
				{
					owner.appearence=Textures.flash1;
					owner.setPosition(grounp.get(0).position.x, grounp.get(0).position.y+30);
				}
				else if(frameCounter<15)
				{
					owner.appearence=Textures.flash2;
					owner.setPosition(grounp.get(0).position.x, grounp.get(0).position.y+30);
				}
				else if(frameCounter<20)
				{
					owner.appearence=Textures.flash3;
					owner.setPosition(grounp.get(0).position.x, grounp.get(0).position.y+30);
				}
				else if(frameCounter<25)
				{
					owner.appearence=Textures.flash3;
					owner.setPosition(grounp.get(1).position.x, grounp.get(1).position.y+30);
				}
				else if(frameCounter<30)
				{
					owner.appearence=Textures.flash2;
					owner.setPosition(grounp.get(1).position.x, grounp.get(1).position.y+30);
				}
				else if(frameCounter<35)
				{
					owner.appearence=Textures.flash1;
					owner.setPosition(grounp.get(1).position.x, grounp.get(1).position.y+30);
				}
				else if(frameCounter<40)
				{
					owner.appearence=Textures.flash0;
					owner.setPosition(grounp.get(1).position.x, grounp.get(1).position.y+30);
				}
				else
				{
					frameCounter=0;FlashMode=off;
					owner.setVelocity(0, Player.FixedJumpSpeed);
					owner.setAcceration(0, Player.FixedGravity);
					owner.setPosition(grounp.get(1).position.x, grounp.get(1).position.y+30);
				}
					
				
			}		
		else if(grounp.get(1).TouchStatus==GameObject.DOWNTOUCHED)
		{
			grounp.get(1).update();
		}
		else if(grounp.get(0).TouchStatus==GameObject.DOWNTOUCHED)
		{
			// The cast is needed because the owning player is stored on Plane, not on GameObject.
			owner=((Plane)grounp.get(0)).owner;
			// Both bounds are strict, so an offset of exactly 20 or -20 lets the plane update
			// normally instead of teleporting.
			if(owner.getPosition().x-grounp.get(0).position.x<20&&
					owner.getPosition().x-grounp.get(0).position.x>-20)
			{
				FlashMode=on;
				owner.setPosition(grounp.get(0).position.x, grounp.get(0).position.y+30);
				owner.setVelocity(0,0);
				owner.setAcceration(0, 0);
				// Clearing the touch status keeps the same landing from restarting the flash once
				// FlashMode returns to off.
				grounp.get(0).TouchStatus=GameObject.UNTOUCHED;
				AudioController.playSound(SoundsConstants.SOUND_FLASH, false);
			}
			else grounp.get(0).update();
		}
	}
}
