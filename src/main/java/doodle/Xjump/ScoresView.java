/*
 * Draws a high-score screen for ranks one to ten by placing bitmaps on a 480 by 800 reference
 * layout scaled to the display size, and finishes its Activity when the menu button is released.
 * onDraw paints the background, then for each rank readscores loads that rank's date and score
 * from GamePreference into the date and score fields. DrawRank, DrawDate and DrawScore read those
 * fields straight after, so each row must be read before it is drawn. Numbers are spelled out
 * digit by digit with the Textures.snumber bitmaps.
 */
package doodle.Xjump;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ScoresView extends View{
	int date;	
	long score;
	Context context;
    /**
     * Both constructors fill this by casting the Context to Activity, so the view needs an
     * Activity context.
     */
    DisplayMetrics metrics;
    /**
     * True shows go_menu; false shows go_menu2 while a press is held on the menu button.
     */
    boolean touchmenu = true;
	public ScoresView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		metrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}
	public ScoresView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		metrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}
	
    @Override
    public void onDraw(Canvas c) {
		super.onDraw(c);
		DrawBackground(c);
		DrawScores(c);
    }
    
    /**
     * Callers scale only the top-left corner. dst spans exactly the bitmap's own width and height,
     * so the image keeps its pixel size.
     */
    public void draw(Canvas c, Bitmap b, float width, float height,Paint p)
    {	    	
        Rect dst = new Rect((int)width, (int)height
        		, (int)(b.getWidth()+width)
        		, (int)(b.getHeight()+height));    
        c.drawBitmap(b, null, dst, null);
    }
    
    public void DrawBackground(Canvas c)
    {
		draw(c, Textures.ca_hat, metrics.widthPixels*0/480, metrics.heightPixels*0/800, null);
		draw(c, Textures.s_map, metrics.widthPixels*21/480, metrics.heightPixels*150/800, null);
		draw(c, Textures.s_rank, metrics.widthPixels*43/480, metrics.heightPixels*170/800, null);
		draw(c, Textures.s_date, metrics.widthPixels*150/480, metrics.heightPixels*170/800, null);
		draw(c, Textures.s_scores, metrics.widthPixels*310/480, metrics.heightPixels*170/800, null);
		if (touchmenu){
		draw(c, Textures.go_menu, metrics.widthPixels*116/480, metrics.heightPixels*600/800, null);
		}else{
		draw(c, Textures.go_menu2, metrics.widthPixels*116/480, metrics.heightPixels*600/800, null);			
		}
    }
    
    public void DrawScores(Canvas c)
    {
    	for(int i = 1;i<11;i++){
    		readscores(i);
    		DrawRank(c,i);
    	}
    }
    
    public void readscores(int rank)
    {

		date = GamePreference.getDate(rank);
    	// A stored date below zero is drawn as its absolute value.
    	if(date<0){
    		date = -date;
    	}
    		score = GamePreference.getScore(rank);

		Log.w("data","date = " + date);
		Log.w("score","score = "+ score);
    	
    }
    
    public void DrawRank(Canvas c,int i)
    {   
    	// There is no single bitmap for 10, so it is drawn as the glyphs 1 and 0 side by side. The
    	// row top is (i*35 + 182) on the 800-unit scale, so rank 1 sits at 217 and rank 10 at 532.
    	if(i==10){
			draw(c, Textures.snumber[1], metrics.widthPixels*42/480, (i*35 + 182) * metrics.heightPixels/800, null);
			draw(c, Textures.snumber[0], metrics.widthPixels*56/480, (i*35 + 182) * metrics.heightPixels/800, null);
    	}
    	else{
    		draw(c, Textures.snumber[i], metrics.widthPixels*55/480, (i*35 + 182) * metrics.heightPixels/800, null);
    	}
    	DrawDate(c,i);
    	DrawScore(c,i);
    }
    
    public void DrawDate(Canvas c,int i)
    {
    	long number1;
    	int len;
    	int z;
    	int f;
    	int y;
    	int m;
    	int d;
		// date packs three decimal fields: everything from the ten-thousands up is the year after
		// 2000, the hundreds are the month and the last two digits are the day. Month and day get
		// no leading zero, because getIntLength counts only their significant digits.
		y = date/10000+2000;
		m = (date - (y-2000)*10000)/100 ;
		d = date%100;
    	
		number1= y;
    	len = getIntLength(number1);
   		// f becomes 10^(len-1), the place value of the leading digit.
   		f=1;
   		for(int j=0; j<len-1; j++){
   			f=f*10;
   		}
   		float Width = metrics.widthPixels*130/480f;
		float Height =( i * 35 + 182) * metrics.heightPixels/800;
   		for(int j=0;j<len;j++){
   			z = (int) (number1/f);
   			number1 = number1%f;
   			f=f/10;
    		draw(c, Textures.snumber[z],Width, Height, null);
    		// Each glyph moves the pen right by six fifths of its width, using integer arithmetic
    		// on the bitmap width.
    		Width = Width + Textures.snumber[z].getWidth()*6/5;
    	}
    	// snumber[10] is drawn between year and month and again between month and day.
    	draw(c, Textures.snumber[10],Width, Height, null);
   		Width = Width + Textures.snumber[10].getWidth()*6/5;
    	
    	number1 = m;
    	len = getIntLength(number1);
   		f=1;
   		for(int j=0; j<len-1; j++){
   			f=f*10;
   		}
   		for(int j=0;j<len;j++){
   			z = (int) (number1/f);
   			number1 = number1%f;
   			f=f/10;
    		draw(c, Textures.snumber[z],Width, Height, null);
    		Width = Width + Textures.snumber[z].getWidth()*6/5;
    	}
    	draw(c, Textures.snumber[10],Width, Height, null);
   		Width = Width + Textures.snumber[10].getWidth()*6/5;
    	
    	number1 = d;
    	len = getIntLength(number1);
   		f=1;
   		for(int j=0; j<len-1; j++){
   			f=f*10;
   		}
   		for(int j=0;j<len;j++){
   			z = (int) (number1/f);
   			number1 = number1%f;
   			f=f/10;
    		draw(c, Textures.snumber[z],Width, Height, null);
    		Width = Width + Textures.snumber[z].getWidth()*6/5;
    	}

    }
    
    public void DrawScore(Canvas c,int i)
    {
    	long number1;
    	int len;
    	int z;
    	int f;
    	number1= score;
    	len = getIntLength(number1);
   		f=1;
   		for(int j=0; j<len-1; j++){
   			f=f*10;
   		}
   		float Width = metrics.widthPixels*300/480f;
		float Height =(  i * 35 + 182) * metrics.heightPixels/800;
   		// Peels digits from the left. For score 305, len 3 and f 100 give 3; the remainder 5 with
   		// f 10 gives 0; then f 1 gives 5.
   		for(int j=0;j<len;j++){
   			z = (int) (number1/f);
   			number1 = number1%f;
   			f=f/10;
    		draw(c, Textures.snumber[z],Width, Height, null);
    		Width = Width + Textures.snumber[z].getWidth()*6/5;
    	}
    }
    
    /**
     * Counts decimal digits by raising num through powers of ten while it stays at or below goal,
     * so 305 passes 1, 10 and 100 and gives 3. Zero and negative values skip the loop and count as
     * one digit.
     */
    public int getIntLength(long goal)
    {
    	int bit = 0;
    	int num=1;
        while (goal>=num)
        {
        	bit++;
            num*=10;
        }
        if(bit==0){
        	bit = 1;
        }
        return bit;
    }
    
	@Override
	public boolean onTouchEvent(MotionEvent event){
        // Maps the touch into the 480 by 800 reference space so the hit box lines up with the menu
        // bitmap drawn at 116, 600.
        final float xpos = event.getX()*480f/metrics.widthPixels;
        final float ypos = event.getY()*800f/metrics.heightPixels;
        // A press inside the menu box (x 115 to 383, y 600 to 681) shows the pressed image.
        if(event.getAction()==MotionEvent.ACTION_DOWN &&  xpos>115f &&  ypos>600f &&  xpos<383f &&  ypos<681f ) {
        	touchmenu = false;
        	invalidate();
        }
        // Releasing outside the box cancels the press without leaving the screen.
        if(event.getAction()==MotionEvent.ACTION_UP && !(xpos>115f &&  ypos>600f &&  xpos<383f &&  ypos<681f )){
        	Log.w("ada","1111");
        	touchmenu = true;
        	invalidate();
        }
        // Releasing inside the box restores the image and finishes the hosting Activity.
        if(event.getAction()==MotionEvent.ACTION_UP &&  xpos>115f &&  ypos>600f &&  xpos<383f &&  ypos<681f ){
        	Log.w("ada","22222");
        	touchmenu = true;
        	invalidate();
       	 ((Activity) context).finish();
        }

		// Consuming every event keeps ACTION_UP coming to this view after its ACTION_DOWN.
		return true;
	}
}
