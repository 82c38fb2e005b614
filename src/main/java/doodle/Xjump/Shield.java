/*
 * A shield pickup drifts in place until touched, then follows its owner with an animated bubble
 * for a fixed number of updates and removes itself. update runs a three-state machine from unUse
 * to Using to Used. onDraw converts reference coordinates to screen pixels, centred on the current
 * bitmap.
 */
package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.Log;

public class Shield extends Item
{
	
	float verticalStep=0.5f;
	int horizontalCounter;
    
	float horizontalStep=0.25f;
	int verticalCounter;
	
	/**
	 * Static, so every Shield shares one count, and picking up any shield resets it to zero.
	 */
	private static int useTime = 0;
	
	public Shield(){
		super();
		horizontalCounter = 0;
		verticalCounter = 0;
		width = ArmorWidth;
		height = ArmorHeight;
		appearence = Textures.sheld0;
	}
	

	
    @Override
    public void onDraw(Canvas c,DisplayMetrics metrics)
	{
		Bitmap tmp = appearence;
		if (tmp != null)
		{
			float x = metrics.widthPixels*position.x/480f - appearence.getWidth() / 2f;
			float y = metrics.heightPixels*(790f-position.y)/800f - appearence.getHeight() / 2f;
			c.drawBitmap(tmp, x,y , null);

		}
	}
	
    @Override
    public void update()
    {
    	switch(ItemStatu)
    	{
    	case unUse:
    		// Both counters reset together every 12 updates and reverse both steps, so the item
    		// swings back and forth 6 units vertically and 3 horizontally.
    		verticalCounter++;
    		horizontalCounter++;
    		if(verticalCounter==12){
    			verticalCounter=0;
    			verticalStep = -verticalStep;
    		}
    		if(horizontalCounter==12){
    			horizontalCounter=0;
    			horizontalStep = -horizontalStep;
    		}
    		position.y += verticalStep;
    		position.x += horizontalStep;
    		if(TouchStatus == DOWNTOUCHED||TouchStatus == TOUCHED)
    		{
    			// An owner who is already shielded is dropped and the touch cleared, leaving this
    			// pickup in place.
    			if(owner.WITH_SHIELD){
    				owner = null;
    				TouchStatus = UNTOUCHED;
    			}
    			else{
    				AudioController.playSound(SoundsConstants.SOUND_SHIELD, false);
    				owner.Status2Sheld();
    				useTime=0;
    				ItemStatu = Using;
    			}
    		}
    	break;
    	case Using:
    		// Lasts 375 updates. The frames are sheld1 for counts 1 to 5, sheld2 for 6 to 10,
    		// sheld3 for 11 to 17, sheld4 for 18 to 199, then sheld5.
    		if(useTime<15*25){
    			useTime ++;
    			if(useTime < 6)
    				appearence = Textures.sheld1;
    			else if(useTime < 11){
    				appearence = Textures.sheld2;
    			}else if(useTime < 18){
    				appearence = Textures.sheld3;
    			}else if(useTime < 200){
    				appearence = Textures.sheld4;
    			}else{
    				appearence = Textures.sheld5;
    			}
    			setPosition(owner.getPosition());
    			// A rocket pushes the count past 375, so the next update ends the shield.
    			if(owner.WITH_ROCKET)useTime=375+3;
    		}else{
    			owner.WITH_SHIELD = false;

				Log.w("shield","shield  shield  shield  ");
    			ItemStatu = Used;
    		}
    	break;
    	// Plays the closing sound and abandons the item in the same update.
    	case Used:
    		AudioController.playSound(SoundsConstants.SOUND_SHIELD2, false);
			abandon();
    	break;
    	}
    }
}
