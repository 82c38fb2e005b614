/*
 * Wraps one Android SoundPool that plays up to MAX_STREAMS sounds at once on the music stream,
 * plus a table of at most MAX_SOUNDS loaded SoundFile handles. The constructor stores the instance
 * in the static singleton. SoundFile reads that singleton for every play and unload, so a
 * RokonAudio must be built before any sound is used. createSoundFile loads an asset and records it
 * in a free slot, and the remove methods and destroy undo that.
 */
package doodle.Xjump;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;

public class RokonAudio
{
   
    public final static int MAX_SOUNDS = 50;
    public final static int MAX_STREAMS = 5;

    private SoundFile[] soundArr = new SoundFile[MAX_SOUNDS];

    public static RokonAudio singleton;
    private SoundPool soundPool;
    
    public static boolean mute = false;
    private float masterVolume;
    
    /**
     * Loop counters kept as fields and reused by destroy, createSoundFile, removeSoundFile and
     * removeAllSoundFiles, so their values mean nothing between calls.
     */
    private int i;
    private int j;

    public RokonAudio()
    {
        singleton = this;
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        masterVolume = 1.0f;
    }
    
    public void mute()
    {
    	mute = true;
    }
    
    public void unmute()
    {
    	mute = false;
    }

    public boolean isMuted()
    {
    	return mute;
    }


    /**
     * Unloads each registered sample and then releases the pool. Afterwards soundPool is null, so
     * a later createSoundFile fails inside its try and returns null. The slot table itself is not
     * cleared.
     */
    public void destroy()
    {
        try
        {         
    		for(i = 0; i < MAX_SOUNDS; i++)
    			if(soundArr[i] != null)
    				soundArr[i].unload();
            soundPool.release();
        }
        catch (Exception e)
        {
            // Not doing anything, just been thorough
        }
        soundPool = null;
    }

    public SoundFile[] getSounds()
    {
        return soundArr;
    }

    public SoundPool getSoundPool()
    {
        return soundPool;
    }

    public SoundFile createSoundFile(Activity context, String filename)
    {
        SoundFile sound;

        try
        {
            // Priority 0; load returns the sample id that SoundPool.play and unload later take.
            int id = soundPool.load(context.getAssets().openFd(filename), 0);
            sound = new SoundFile(id);
            j = -1;
            i = 0;
            // Picks the last free slot
            while(i < MAX_SOUNDS)
            {
            	// j is overwritten at every empty slot, so with slots 0 to 2 filled and the rest
            	// empty it ends at 49.
            	if(soundArr[i] == null)
            		j = i;
            	i++;
            }
            // j stays -1 only when all MAX_SOUNDS slots are taken; the sound just loaded is then
            // unloaded again.
            if(j == -1)
            {
                soundPool.unload(id);
                sound = null;
            }
            else
                soundArr[j] = sound;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sound = null;
        }

        return sound;
    }

    public void removeSoundFile(SoundFile sound)
    {
        // A null sound throws here. Every slot holding this same SoundFile is cleared, not only
        // the first.
        soundPool.unload(sound.getId());
        i = 0;
        while(i < MAX_SOUNDS)
        {
            if((soundArr[i] != null) && (soundArr[i].equals(sound)))
            {
                soundArr[i] = null;
            }
            i++;
        }
    }

    public void removeAllSoundFiles()
    {
        i = 0;
        while(i < MAX_SOUNDS)
        {
        	soundArr[i] = null;
            i++;
        }
        // Releases the pool but, unlike destroy, keeps the reference.
        soundPool.release();
    }
    

    public void setMasterVolume(float value)
    {
        masterVolume = value;
    }
    
    public float getMasterVolume()
    {
        return masterVolume;
    }
}
