/*
 * Spawns a meteor at the right edge (x 480) moving left with velocity (-8, -5), or at the left
 * edge (x 0) moving right with velocity (8, -5), at a random y; reset picks a side at random and
 * repeats the same setup.
 */
package doodle.Xjump;

import java.util.Random;

public class meteor extends GameObject
{
    /**
     * Direction codes; a constructor argument other than L or R leaves texture, position and
     * velocity unset.
     */
    public final static int L=3;
    public final static int R=4;
    public static final int width = 2;
    public static final int height = 2;
    private static final Random RNG = new Random();
    
    public meteor(int direction)
    {
        super(width, height);
        switch(direction)
        {
            case L:
                appearence = Textures.meteor;
                // nextInt(800) gives a y from 0 to 799.
                setPosition(480, RNG.nextInt(800));
                setVelocity(-8, -5);
                break;
            case R:
                appearence = Textures.meteor2;
                setPosition(0, RNG.nextInt(800));
                setVelocity(8, -5);
                break;

        }
    }
    public void reset()
    {
        // Because L and R are 3 and 4, one case always matches here.
        int direction = RNG.nextInt(2) + 3; // [0...1] + 3 => [3...4]
        switch(direction)
        {
            case L: appearence = Textures.meteor;
                setPosition(480, RNG.nextInt(800));
                setVelocity(-8, -5);
                break;
                    
            case R: appearence = Textures.meteor2;
                setPosition(0, RNG.nextInt(800));
                setVelocity(8, -5);
            break;
        }
    }
    
    @Override
    public void setOwner(GameObject owner){
        
    }
}
