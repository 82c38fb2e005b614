/*
 * Hosts the game screen: onCreate keeps the screen on, removes the title bar, inflates the layout
 * holding the GameView and builds an accelerometer listener that steers the player horizontally.
 * The listener is registered in onResume and removed in onPause, so tilt input only arrives while
 * the activity is in the foreground. onPause pauses the GameView, and onResume resumes it on every
 * call except the first, which follows onCreate. Key presses record in howtodestroy whether Back
 * or Home was pressed, and onDestroy saves the score through the GameView unless havesave is set.
 */
package doodle.Xjump;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class GameActivity extends Activity{
	//use for game view
	private GameView gameview=null;
	private SensorManager sensorMgr;
	Sensor sensor;
	SensorEventListener sensorListener;
	private float x,y,z;
	boolean firstResume=true;
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);		
        
        Log.w("onCreate","onCreate");
        //lock the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);     
        setContentView(R.layout.game_layout);
        
        //get the gameview from layout
        gameview=(GameView)findViewById(R.id.GameView);
        
        //get sensor
        sensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        
        //use accelerometer sensor to change the x velocity of the boy
        sensorListener = new SensorEventListener() {

    	public void onSensorChanged(SensorEvent e) 
    	{
    		x = e.values[SensorManager.DATA_X];
    		y = e.values[SensorManager.DATA_Y];
    		z = e.values[SensorManager.DATA_Z];
    		// The X reading plus gameview.cx is negated and scaled by 3. For example, x=2.0 with
    		// cx=-0.5 gives a velocity of -4.5.
    		gameview.scene.player.velocity.x=-3*(x+gameview.cx);
    	}

    	public void onAccuracyChanged(Sensor senssor, int accuracy) 
    	{
    	}
    
        };
       
    }   
    
    @Override
    protected void onResume() {
    	super.onResume();
    	Log.w("onresumeause","onresune");
        sensorMgr.registerListener(sensorListener, sensor,
        SensorManager.SENSOR_DELAY_GAME);
        // The first onResume directly follows onCreate, so there is no paused game to resume yet.
        if(firstResume)firstResume=false;
        else
	    {
		    //regain from the pause
		    gameview.howtodestroy=5;
		    gameview.resumeGame();
	    }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        Log.w("onPause","onPause");
        sensorMgr.unregisterListener(sensorListener); 
        gameview.pauseGame();
    }

    @Override
    public void onRestart()
    {
    	Log.w("onRestart","onRestart");
    	super.onRestart();
	 
    }
    
    @Override
    public void onStop()
    {
	Log.w("onStope","onStop");
        super.onStop();
           
    }
    
    @Override   
    public void onDestroy()
    {	
        Log.w("onDestroy","onDestroy");
        if(!gameview.havesave)
        gameview.upadateScore();
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	Log.w("onKeydown","onKeydown");
    	if(keyCode== KeyEvent.KEYCODE_BACK)
    	{
    	    gameview.howtodestroy=GameView.back;	
    	}
    	else if(keyCode== KeyEvent.KEYCODE_HOME)
    		gameview.howtodestroy=GameView.home;
    	// Passing the event on keeps Back's default handling after the exit reason has been
    	// recorded.
    	return super.onKeyDown(keyCode, event);
    }
}
