/*
 * A composite game object: drawing and updating are forwarded to each member of grounp in list
 * order, and setOwner does nothing, so owners are set on members directly.
 */
package doodle.Xjump;

import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.util.ArrayList;

public class GameObjectGrounp extends GameObject{
	
	
	public GameObjectGrounp()
	{
		super();
		grounp=new ArrayList<GameObject>();
	}
	public ArrayList<GameObject> grounp=null;
	@Override
	public void onDraw(Canvas c,DisplayMetrics dm)
	{
		for (int i = 0; i < grounp.size(); i++)
			grounp.get(i).onDraw(c, dm);
	}
	@Override
	public void setOwner (GameObject owner)
	{
		return ;
	}
	@Override
	public void update()
	{
		for(int i=0;i<grounp.size();i++)
		{
			grounp.get(i).update();
		}
	}
}
