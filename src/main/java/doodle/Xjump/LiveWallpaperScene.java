/*
 * Runs a reduced scene with one player, four planes and an empty level, driven by update and then
 * onDraw. Each update moves the player with its wallpaper routine and checks the drop below the
 * best height for game over. It then lets the player and bullets test collisions and updates every
 * object. Drawing layers the background, then springs and non-item objects, then the player, then
 * the remaining items on top.
 */
package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Random;

public class LiveWallpaperScene {
	private static final Random RNG = new Random();
	public Player player;

	public ArrayList<GameObject> objectlist;
	public ArrayList<Bullet> bulletlist;
	 Level level;
	 float JumpHeight;
	 float JumpHeightest;
	public boolean Gameover = false;
	public boolean dGameover = false;
     Bitmap background = null;
	 DisplayMetrics metrics = null;
	boolean untouchset = true;
	boolean untouchdone = true;

	public LiveWallpaperScene(DisplayMetrics metrics) {
		RNG.setSeed(SystemClock.uptimeMillis());
		this.metrics = metrics;
		level = new Level();
		init();
	}

	
	public void init() {
		initBackground();
		JumpHeight = 0;
		JumpHeightest = 0;
		dGameover = false;
		Gameover = false;
        player = new Player();
        objectlist = new ArrayList<GameObject>(4);
        bulletlist = new ArrayList<Bullet>(0);
        Plane p;
		float x;
        player.setPosition(200, 300);
        for (int i = 0; i < 4; i++)
        {
        	p = new Plane();
        	// Places the planes at x 60, 180, 300 and 420, level with the player.
        	x = i * 120+60;
        	p.setPosition(x, 300);
        	objectlist.add(p);
        }
	}

	public void update()
	{
		
		
		player.wallPaperUpdate();
		level.update();
		
		
		// The gap below the best height sets the flags: a gap of 2500 sets dGameover, and 3100
		// sets Gameover. Only init clears them.
		if (JumpHeightest - JumpHeight > 2200 && JumpHeightest - JumpHeight < 3000 ) {
			dGameover = true;
		} else if (JumpHeightest - JumpHeight > 3000) {
			Gameover = true;
		}
		
		
			
		for(int i = 0; i< objectlist.size();i++)
			{
				player.LuckyObject(objectlist.get(i));
			// Bullets are tested only against monsters.
			if (objectlist.get(i) instanceof Monster)
			    for(int j = 0; j< bulletlist.size();j++)
				{
				bulletlist.get(j).LuckyObject(objectlist.get(i));
				}
			}
		for(int i = 0; i< objectlist.size();i++)
		{
			objectlist.get(i).update();
		}
	}

	public void onDraw(Canvas c) {

		drawBackground(c);


		for (int i = 0; i < objectlist.size(); i++) {
			if (objectlist.get(i) instanceof Item
					&& !(objectlist.get(i) instanceof Spring)) {
				continue;
			} else
				objectlist.get(i).onDraw(c,metrics);
		}

		player.onDraw(c,metrics);

		// Items other than springs are drawn after the player so they appear over it.
		for (int i = 0; i < objectlist.size(); i++) {
			if (objectlist.get(i) instanceof Item
					&& !(objectlist.get(i) instanceof Spring)) {
				objectlist.get(i).onDraw(c,metrics);
			} else
				continue;
		}


		
		
	}
	
	public void initBackground(){
		// The background is chosen once and kept across later init calls.
		if(background == null){
				background = Textures.optionbackground;
			}else return;			     
		}
	
	  public void drawBackground(Canvas c){	
		  c.drawBitmap(background, 0, 0, null);
	  }
	  
	
	  class Level{

		  public ArrayList<Plane> objectlistTemp = null;

		  public Level() {
				

		  }

		  public void update() {
               
		   }
}
}
