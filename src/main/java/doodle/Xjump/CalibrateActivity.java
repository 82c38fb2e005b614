/*
 * Hosts the accelerometer calibration screen. The layout's CalibrateView runs the scene, and each
 * accelerometer reading sets the horizontal velocity of the scene's player. The listener is
 * registered in onResume and removed in onPause, so no readings arrive while the activity is
 * paused.
 */
package doodle.Xjump;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class CalibrateActivity extends Activity {
	private CalibrateView calibrateview = null;
	private SensorManager sensorMgr;
	private float x,y,z;
	Sensor sensor;
	SensorEventListener sensorListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.calibrate_layout);
		calibrateview = (CalibrateView) findViewById(R.id.CalibrateView);
		sensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorListener = new SensorEventListener() {
			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}

			@Override
			public void onSensorChanged(SensorEvent e) {
				x = e.values[SensorManager.DATA_X];
				y = e.values[SensorManager.DATA_Y];
				z = e.values[SensorManager.DATA_Z];
				// The offset cx is added before scaling, so a reading equal to -cx gives zero
				// speed. For example, x = 0.5 with cx = -0.5 leaves the player still, while x =
				// 1.5 with the same cx gives -3.
				calibrateview.scene.player.velocity.x = -3f*(x+calibrateview.cx);								
			}

		};
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorMgr.registerListener(sensorListener, sensor,SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorMgr.unregisterListener(sensorListener);
	}

}
