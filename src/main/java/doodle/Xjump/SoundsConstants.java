/*
 * Integer sound ids passed to AudioController.playSound by items such as Shield and Spring. Each
 * value from 1 to 12 is used once, so no two names share an id.
 */
package doodle.Xjump;

public class SoundsConstants 
{
    public final static int SOUND_SHIELD = 1;
    public final static int SOUND_DIE = 2;
    public final static int SOUND_MONSTER = 3;
    public final static int SOUND_LIGHT = 4;
    public final static int SOUND_ROCKET = 5;
    public final static int SOUND_ROBOT = 6;
    public final static int SOUND_SRING = 7;
    public final static int SOUND_BOUNCE = 8;
    public final static int SOUND_SHIELD2 = 9;
    public final static int SOUND_SHOOT = 10;
    public final static int SOUND_FAKE = 11;
    public final static int SOUND_FLASH = 12;
}
