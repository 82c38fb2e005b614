/*
 * A spring item of one of two types that launches its owner upward. On a DOWNTOUCHED contact,
 * update sets the owner's upward velocity. It then animates the spring for a few updates until it
 * reaches Used and passes later updates to Item. onDraw maps reference coordinates to screen
 * pixels.
 */
package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.util.Random;

public class Spring extends Item
{	
	
	public int type;
	 
	private boolean cha = true;
	public Spring(){
		super();
	
		width = SpringWidth;
		height = SpringHeight;
        // RNG.nextInt(2) gives 0 or 1 with equal odds.
        type = RNG.nextInt(2);// type = 0:first kind 1:second kind
        switch(type){
        case 0:
            appearence = Textures.spring1;
            break;
        case 1:
            appearence = Textures.spring2;
            break;
        }

	}  
	
	/**
	 * Any type other than 0 or 1 leaves appearence unset here and never triggers in update.
	 */
	public Spring(int type){
		super();
		
		width = SpringWidth;
		height = SpringHeight;
        this.type = type;// type = 0:first kind 1:second kind
        switch(type){
        case 0:
            appearence = Textures.spring1;
            break;
        case 1:
            appearence = Textures.spring2;
            break;
        }

	}

	@Override
	public void onDraw(Canvas c,DisplayMetrics metrics)
	{
		// An untriggered spring uses 810 instead of 760, so it is drawn 50 reference units lower
		// on screen than a triggered one.
		if(ItemStatu!=unUse)
        {
			Bitmap tmp = appearence;
			if (tmp != null)
			{
				float x = metrics.widthPixels*position.x/480f - appearence.getWidth() / 2f;
				float y = metrics.heightPixels*(760f-position.y)/800f - appearence.getHeight() / 2f;
				c.drawBitmap(tmp, x,y , null);
			}
		}
		else{
			Bitmap tmp = appearence;
			if (tmp != null)
			{
				float x = metrics.widthPixels*position.x/480f - appearence.getWidth() / 2f;
				float y = metrics.heightPixels*(810f-position.y)/800f - appearence.getHeight() / 2f;
				c.drawBitmap(tmp, x,y , null);
			}	
		}
	}
	

	@Override
	public void update()
	{
		// A spring that becomes Used in the branch below reaches super.update only on the next
		// call.
		if(ItemStatu==Used){
			super.update();
    	}
    	if(ItemStatu==Using){
    		updatesSinceTrigger++;
            // Type 0 switches to its used look after more than 5 updates and gets velocity.y -5.
            // Type 1 waits for more than 10 updates.
            if(type == 0 &&  updatesSinceTrigger>5)
        	{
        		appearence = Textures.spring1_used;
        		ItemStatu = Used;
        		velocity.y = -5;
        	}
            if(type == 1 && updatesSinceTrigger>10)
            {
            	ItemStatu = Used;
        		appearence = Textures.spring2_2;
            }
        }
    	else if (owner!=null&&TouchStatus==DOWNTOUCHED){
            switch(type){
            case 0:
            	// Type 1 below gives 33.66 instead of 24.75 and also sets SUPERJUMP. Setting owner
            	// to null keeps the same contact from launching again.
            	owner.velocity.y = 24.75f;
            	ItemStatu=Using;
            	appearence = Textures.spring1_effect;
				AudioController.playSound(SoundsConstants.SOUND_SRING, false);
				owner.WITH_SPRING=true;
            	owner = null;
                break;
            case 1:
            	owner.velocity.y = 33.66f;
            	ItemStatu=Using;
            	appearence = Textures.spring2_1;
				AudioController.playSound(SoundsConstants.SOUND_LIGHT, false);
				owner.WITH_SPRING=true;
				owner.SUPERJUMP = true;
            	owner = null;
                break;

            }
        }
	}
	
    private static final Random RNG = new Random();
    /**
     * Starts at 0 and only increases while the spring is Using.
     */
    private int updatesSinceTrigger = 0;

}
