/*
 * Holds one stream id from the shared RokonAudio SoundPool. Each setter stores its value locally
 * and forwards it to the pool, so the getters answer without asking the pool. Only pause and
 * resume change the paused flag.
 */
package doodle.Xjump;

public class AudioStream {	
	private int id;
	private boolean continuous; 
	private boolean paused;
	private float volume;
	private float rate;
	
	public AudioStream(int streamID, boolean continuous, float startingVolume) {
		this.id = streamID;
		this.continuous = continuous;
		this.volume = startingVolume;
		this.rate = 1.0f;
	}
	
	public boolean isPaused() {
		return paused;
	}
	
	public int getId() {
		return id;
	}
	
	public void pause() {
		paused = true;
		RokonAudio.singleton.getSoundPool().pause(id);
	}
	
	public void resume() {
		paused = false;
		RokonAudio.singleton.getSoundPool().resume(id);
	}
	
	public void stop() {
		RokonAudio.singleton.getSoundPool().stop(id);
	}
	
	public void setContinuous(boolean cont) {
		// SoundPool treats a loop count of -1 as endless and 0 as play once.
		if(cont)
			RokonAudio.singleton.getSoundPool().setLoop(id, -1);
		else
			RokonAudio.singleton.getSoundPool().setLoop(id, 0 );
		
		this.continuous = cont;
	}
	
	public boolean isContinuous() {
		return continuous;
	}
	
	public void setVolume(float vol) {
		this.volume = vol;
		RokonAudio.singleton.getSoundPool().setVolume(id, vol, vol);
	}
	
	public float getVolume() {
		return volume;
	}
	
	public void setRate(float rate) {
		this.rate = rate;
		RokonAudio.singleton.getSoundPool().setRate(id, rate);
	}
	
	public float getRate() {
		return rate;
	}
}
