package doodle.Xjump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

/**
 * the base class of the game object
 *every game object can build their sub class to extends the class
 */
public abstract class GameObject 
{
	//protected so that sub classes can use them
	protected Vector2 velocity;
	protected Vector2 position; 
	protected Vector2 acceleration;//if the gameobject hasn't the acceleration,just ignore it
	
	/**
	 * Uses game coordinates with y pointing up, so TopLeft.y is greater than BottomRight.y.
	 */
	public static class Rect
	{
		public Vector2 TopLeft;
		public Vector2 BottomRight;
		public Rect(){TopLeft=new Vector2();BottomRight=new Vector2();}
		public Rect(Vector2 v1,Vector2 v2)
		{
			TopLeft=new Vector2(v1);
			BottomRight=new Vector2(v2);
		}
		/**
		 * True when this rect's top edge lies strictly inside other's vertical span and the x
		 * ranges overlap. Edges that only meet do not count.
		 */
		public boolean upTouch(Rect other)
		{
			if(TopLeft.y>other.BottomRight.y&&TopLeft.y<other.TopLeft.y)
				return (BottomRight.x<=other.TopLeft.x||TopLeft.x>=other.BottomRight.x)?false:true;
			else return false;		
		}
		/**
		 * Same test as upTouch, but for this rect's bottom edge.
		 */
		public boolean downTouch(Rect other)
		{
			if(BottomRight.y<other.TopLeft.y&&BottomRight.y>other.BottomRight.y)
				return (BottomRight.x<=other.TopLeft.x||TopLeft.x>=other.BottomRight.x)?false:true;
			else return false;
		}
		/**
		 * Strict comparisons, so a point on the border is outside.
		 */
		public static boolean inside(float x,float y,Rect other)
		{
			return x<other.BottomRight.x&&x>other.TopLeft.x
					&&y<other.TopLeft.y&&y>other.BottomRight.y;
		}
	}
	
	//size of the object, used to build its collision rects
	protected int width;
	protected int height;
	
	
	//the main texture
	protected Bitmap appearence; 
	
	
	public static final int UNTOUCHED=0;
	public static final int TOUCHED=1;
	public static final int DOWNTOUCHED=2;
	//0 means untouched,1 means be touched,2 means down touched
	public int TouchStatus;
	
	/**
	 * getRect, getHead and getTail all return this one instance, so each call overwrites the
	 * previous result. Copy it if two rects are needed at once.
	 */
	protected Rect rectTemp;


	public GameObject()
	{
		velocity=new Vector2();
		position=new Vector2();
		acceleration=new Vector2();
		TouchStatus=UNTOUCHED;
	    rectTemp=new Rect();
	}
	public GameObject(int w,int h)
	{
		this.width=w;
		this.height=h;
		velocity=new Vector2();
		position=new Vector2();
		acceleration=new Vector2();
		TouchStatus=UNTOUCHED;
		rectTemp=new Rect();
	}
	public void setTouchStatue(int status)
	{
		TouchStatus=status;
	}
	public Rect getRect()
	{
		rectTemp.TopLeft.set(position.x-this.width/2.0f,position.y+this.height/2.0f);
		rectTemp.BottomRight.set(position.x+this.width/2.0f,position.y-this.height/2.0f);
		return rectTemp;
	}
	public Rect getHead()
	{
		rectTemp.TopLeft.set(position.x-this.width/2.0f,position.y+this.height/2.0f);
		rectTemp.BottomRight.set(position.x+this.width/2,position.y);
		return rectTemp;
	}
	public Rect getTail()
	{
		rectTemp.TopLeft.set(position.x-this.width/2,position.y);
		rectTemp.BottomRight.set(position.x+this.width/2.0f,position.y-this.height/2.0f);
		return rectTemp;
	}
//////////////////////////////////////////
	// setter and getter of the variables //
	////////////////////////////////////////
	public void setPosition(Vector2 pos)
	{
		//WARNING,NO USE "=",this operator will change the reference of the variables
		//which may cause bugs
		position.set(pos);
	}
	public void setPosition(float x,float y)
	{
		position.set(x, y);
	}
	public Vector2 getPosition()
	{
		return position;
	}
	public void setAcceration(Vector2 acc)
	{
		acceleration.set(acc);
	}
	public void setAcceration(float x,float y)
	{
		acceleration.set(x, y);
	}
	public Vector2 getAcceleration()
	{
		return acceleration;
	}
	public void setVelocity(Vector2 vel)
	{
		velocity.set(vel);
	}
	public void setVelocity(float x,float y)
	{
		velocity.set(x, y);
	}
	public Vector2 getVelocity()
	{
		return velocity;
	}
	public void onDraw(Canvas c,DisplayMetrics dm)
	{
		Bitmap tmp=appearence;
		if( tmp!=null )
		{	
			//游戏坐标是480*800，转换为屏幕大小的坐标
			float newx=(dm.widthPixels*position.x)/480.0f-appearence.getWidth()/2.0f;
			// Maps the 480x800 y-up game area onto the screen's y-down pixels, centred on the
			// bitmap. On an 800-high screen, y=800 maps to 0 minus half the bitmap height.
			float newy=(dm.heightPixels*(800.0f-position.y))/800.0f-appearence.getHeight()/2.0f;
			c.drawBitmap(tmp, newx, newy, null);
		}
	}
	public void update()
	{
		// Velocity is updated before position, so this frame's acceleration already affects this
		// frame's move.
		setVelocity(getVelocity().add(acceleration));
		setPosition(getPosition().add(velocity));
	}
	//set the owner of this gameobject
	abstract public void setOwner (GameObject owner);
}
