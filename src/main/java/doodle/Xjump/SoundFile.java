/*
 * Holds one SoundPool sample id and plays it through RokonAudio.singleton's pool at the master
 * volume. It remembers the last stream it started so that stop can halt it.
 */
package doodle.Xjump;

public class SoundFile
{
    private int id;
    private AudioStream audioStream;
    private int result;
    private boolean res;

    public SoundFile(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }
 
    /**
     * Plays the sound once.
     * @return the new AudioStream, or null when muted or when playback failed
     */
    public AudioStream play()
    {
    	AudioStream stream;
        if(RokonAudio.mute)
        {
        	stream = null;
        }
        else
        {
        	// Plays both channels at master volume, priority 1, no loop, normal rate. SoundPool
        	// returns 0 when it cannot start a stream.
        	result = RokonAudio.singleton.getSoundPool().play(id, RokonAudio.singleton.getMasterVolume(), RokonAudio.singleton.getMasterVolume(), 1, 0, 1.0f);
        	if(result != 0)
        	{
        		audioStream = new AudioStream(result, false, RokonAudio.singleton.getMasterVolume());
        		stream = audioStream;
        	}
        	else
        	{  		
        		stream = null;
        	}
        }
        return stream;
    }    
    
    public AudioStream playContinuous()
    {
    	AudioStream stream;
        if(RokonAudio.mute)
        {
        	stream = null;
        }
        else
        {
        	// Loop -1 repeats until stopped. Priority 0 is below play's 1, so SoundPool stops this
        	// stream before priority-1 ones when it runs out of streams.
        	int result = RokonAudio.singleton.getSoundPool().play(id, RokonAudio.singleton.getMasterVolume(), RokonAudio.singleton.getMasterVolume(), 0, -1, 1.0f);
        	if(result != 0)
        	{
        		audioStream = new AudioStream(result, true, RokonAudio.singleton.getMasterVolume());
        		stream = audioStream;
        	}
        	else
        	{  		
        		stream = null;
        	}
        }
        return stream;
    }
 
    /**
     * Stops the stream that the last play or playContinuous started.
     */
    public void stop()
    {
    	if(audioStream != null)
    		audioStream.stop();
    }
 
    public void unload()
    {
    	// The boolean result of SoundPool.unload is kept in res.
    	res = RokonAudio.singleton.getSoundPool().unload(id);
    }
}
