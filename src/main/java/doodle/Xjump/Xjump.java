/*
 * Main menu activity. On creation it loads the shared textures, the preferences and the sound
 * effects, then sends button clicks to the game, options and scores screens. A clicked flag lets
 * only one of those launches happen until the activity resumes. Analytics sessions open and close
 * with the activity's lifecycle callbacks.
 */
package doodle.Xjump;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flurry.android.FlurryAgent;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class Xjump extends Activity implements android.view.View.OnClickListener {
	private Button play_button, option_button,scores_button,menu_button;
	public ImageView manual,auto,on,off;
	public LinearLayout option1 = null,option2 = null;
	/**
	 * Set when a screen is launched and cleared in onResume, so a second tap before the new
	 * activity appears does not start it twice.
	 */
	private boolean clicked = false;
	private GoogleAnalyticsTracker tracker;
	DisplayMetrics metrics;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window mWindow = getWindow(); 
		mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to be called before setContentView, or the platform throws. The
        // keep-screen-on flag stops the display from dimming while this activity is shown.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.main);
        
        tracker = GoogleAnalyticsTracker.getInstance();
	     
	    tracker.start("UA-00000000-0",30,this);
	  
	    tracker.trackPageView("/spaceJump");
	     
	    getWindowManager().getDefaultDisplay();
	    
	    metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    
	    // Passes the application context, which outlives this activity. The metrics given here fix
	    // the texture sizes for the whole run, because later getInstance calls ignore them.
	    Textures.getInstance(this.getApplication(),metrics);
	    
	    GamePreference.init(this.getApplication());
	    
	    AudioController mAudioController = new AudioController(this);
	    
	    // Sound ids and file names are matched by position, so the two arrays must keep the same
	    // order and the same length, twelve each.
	    mAudioController.loadSounds(
	    		 new int[]{SoundsConstants.SOUND_SHIELD, SoundsConstants.SOUND_DIE, SoundsConstants.SOUND_MONSTER,
	    				 SoundsConstants.SOUND_LIGHT, SoundsConstants.SOUND_ROCKET, SoundsConstants.SOUND_ROBOT,
	    				 SoundsConstants.SOUND_SRING, SoundsConstants.SOUND_BOUNCE, SoundsConstants.SOUND_SHIELD2,
	    				 SoundsConstants.SOUND_SHOOT, SoundsConstants.SOUND_FAKE, SoundsConstants.SOUND_FLASH},
	    		 new String[]{
					 "shield.ogg",
					 "die.ogg",
					 "monster.ogg",
					 "light.ogg",
					 "rocket.ogg",
					 "robot.ogg",
					 "string.ogg",
					 "bounce.ogg",
					 "shield2.ogg",
					 "shoot.ogg",
					 "fake.ogg",
					 "flash.ogg"});
	    	    	   
        play_button = (Button)findViewById(R.id.play);     
        option_button = (Button)findViewById(R.id.option);
        scores_button = (Button)findViewById(R.id.scores);
        
        
        play_button.setOnClickListener(this);
        option_button.setOnClickListener(this);
        scores_button.setOnClickListener(this);
        
        option1 = (LinearLayout)findViewById(R.layout.game1);
	}

	@Override
	public void onClick(View v) {
		// Runs only while no launch is pending. Each branch compares the clicked view by
		// reference, and only the three screen-launch branches set clicked.
		if(!clicked){
		
		if (v == play_button) {
			clicked = true;

			Intent myintent = new Intent(Xjump.this, GameActivity.class);

			startActivity(myintent);

		}
		if (v == option_button) {
			clicked = true;
			
			Intent myintent = new Intent(Xjump.this, Option.class);
			
			startActivity(myintent);

		}
		if (v == scores_button) {
			clicked = true;
			
			Intent myintent = new Intent(Xjump.this, ScoresActivity.class);
			
			startActivity(myintent);

		}
		if (v == menu_button) {

			option1.setVisibility(View.VISIBLE);
			option2.setVisibility(View.GONE);

		}
		
		if (v == manual) {
			manual.setBackgroundResource(R.drawable.manualblue);
			auto.setBackgroundResource(R.drawable.auto);

			Intent myintent = new Intent(Xjump.this, CalibrateActivity.class);
			GamePreference.setManual(true);
					
			startActivity(myintent);
		}

		// Auto mode resets the stored calibration offset to 0.0 and moves the highlighted image
		// from manual to auto.
		if (v == auto) {
			GamePreference.setCX(0.0F);
			manual.setBackgroundResource(R.drawable.manual);
			auto.setBackgroundResource(R.drawable.autoblue);
			GamePreference.setManual(false);
		}

		if (v == on) {

			on.setBackgroundResource(R.drawable.onblue);
			off.setBackgroundResource(R.drawable.off);
			// Changes the live sound volume and the stored preference together, so the choice
			// takes effect now and is kept for later.
			AudioController.setSoundVolume(1.0F);
			GamePreference.setSound(true);
			
		}

		if (v == off) {

			on.setBackgroundResource(R.drawable.on);
			off.setBackgroundResource(R.drawable.offblue);
			AudioController.setSoundVolume(0.0F);
			GamePreference.setSound(false);
		}
		}
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// Clears the pending-launch flag when the user comes back, enabling the buttons again.
		// Music then starts looping with its volume set to 0.0.
		clicked = false;
		AudioController.playMusic("sound/die.ogg",true);
		AudioController.setMusicVolume(0.0F);
	}

    @Override  
    public void onDestroy() {     
        // Music is stopped before the activity is torn down by super.onDestroy.
        AudioController.stopMusic();
	    super.onDestroy();  
	    // Stop the tracker when it is no longer needed.
	    tracker.stop();
	}  
	
	@Override
	public void onStart() {
	    super.onStart();
	   // Opens an analytics session for each visible period; onStop closes it.
	   FlurryAgent.onStartSession(this,"FLURRY_API_KEY");
	}

	@Override
	public void onStop() {
	   super.onStop();
	   FlurryAgent.onEndSession(this);
	}
}
