/*
 * Game object whose setOwner override does nothing, so assigning an owner has no effect.
 */
package doodle.Xjump;

public class WordObject extends GameObject {
	
	@Override
	public void setOwner(GameObject owner)
	{
		
	}
}
