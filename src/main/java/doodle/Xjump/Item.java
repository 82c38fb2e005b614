/*
 * Abstract base for collectible objects that a Player owns, each tracked as unused, in use or
 * used; the type codes are distinct powers of two. useTime is static, so all items share one
 * timer, and every new item resets it to zero.
 */
package doodle.Xjump;

public abstract class Item extends GameObject {
	protected static final int Using = 1;
	protected static final int Used = 2;
	protected static final int unUse = 0;
	public static final int Default = 0;
	public static final int Spring = 1;
	public static final int Boot = 2;
	public static final int Rocket = 4;
	public static final int Armor = 8;
	protected static final int maxTime = 250;
	protected int ItemStatu = unUse;
	public int Type;
	protected Player owner;
	protected static int useTime = 0;
	protected static final int BootWidth = 20;
	protected static final int BootHeight = 20;
	protected static final int SpringWidth = 25;
	protected static final int SpringHeight = 25;
	protected static final int RocketWidth = 40;
	protected static final int RocketHeight = 90;
	protected static final int ArmorWidth = 30;
	protected static final int ArmorHeight = 30;
	
	
	public Item()
	{
		useTime = 0;
		owner = null;
	}

	public void abandon() {
		ItemStatu = Used;
		// Parks the item far outside the play area at y -1000.
		position.y = -1000;
	}
	public void setOwner(GameObject owner)
	{
		// The owner must be a Player; any other object throws ClassCastException.
		this.owner = (Player)owner;
	}
	public void update()
	{
		super.update();
	}

	
}
