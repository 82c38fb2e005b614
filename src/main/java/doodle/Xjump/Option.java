/*
 * An options screen for sound and tilt control. When it opens, it reads GamePreference.sound and
 * GamePreference.manual, shows the chosen option of each pair with its blue image, and applies
 * that sound choice to AudioController. It registers itself as the click listener for the menu
 * button and the four option images. onClick then updates both images of a pair, the stored
 * preference and the volume together. Choosing manual also opens CalibrateActivity, and choosing
 * auto sets CX back to 0. The menu button closes the screen.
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

public class Option extends Activity implements View.OnClickListener {
	public LinearLayout option1 = null;
	public LinearLayout option2 = null;
	private Button menu_button;
	DisplayMetrics metrics;
	public ImageView off;
	public ImageView on;
	public ImageView auto;
	public ImageView manual;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Android requires window features to be requested before setContentView adds content, so
		// this call must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.option);

		getWindowManager().getDefaultDisplay();
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// 定义Layout 中的每一个控件布局参数
		option2 = (LinearLayout) this.findViewById(R.layout.game2);

		menu_button = (Button) findViewById(R.id.menu);
		menu_button.setOnClickListener(this);
		// 定义一些信息参数

		on = (ImageView) findViewById(R.id.on);
		off = (ImageView) findViewById(R.id.off);
		auto = (ImageView) findViewById(R.id.auto);
		manual = (ImageView) findViewById(R.id.manual);
		// Volume 1 or 0 is applied here as well as on click, so audio matches the stored setting
		// as soon as the screen opens.
		if (GamePreference.sound) {
			on.setBackgroundResource(R.drawable.onblue);
			off.setBackgroundResource(R.drawable.off);
			AudioController.setSoundVolume(1);
		} else {
			on.setBackgroundResource(R.drawable.on);
			off.setBackgroundResource(R.drawable.offblue);
			AudioController.setSoundVolume(0);
		}
		if (GamePreference.manual) {
			manual.setBackgroundResource(R.drawable.manualblue);
			auto.setBackgroundResource(R.drawable.auto);
		} else {
			manual.setBackgroundResource(R.drawable.manual);
			auto.setBackgroundResource(R.drawable.autoblue);
		}
		off.setOnClickListener(this);
		on.setOnClickListener(this);
		manual.setOnClickListener(this);
		auto.setOnClickListener(this);
	}

	public void onClick(View v) {
		// These are separate ifs, but each one compares against a different view object, so a
		// single click runs at most one branch.
		if (v == menu_button) {
			this.finish();
		}
		if (v == manual) {
			manual.setBackgroundResource(R.drawable.manualblue);
			auto.setBackgroundResource(R.drawable.auto);
			Intent myintent = new Intent(this, CalibrateActivity.class);
			// The preference is stored before the calibration activity starts, so manual mode is
			// already set while it runs.
			GamePreference.setManual(true);

			startActivity(myintent);

		}
		if (v == auto) {
			// Switching to auto clears any CX value left over from an earlier manual calibration.
			GamePreference.setCX(0);
			manual.setBackgroundResource(R.drawable.manual);
			auto.setBackgroundResource(R.drawable.autoblue);
			GamePreference.setManual(false);
		}
		if (v == on) {
			on.setBackgroundResource(R.drawable.onblue);
			off.setBackgroundResource(R.drawable.off);
			AudioController.setSoundVolume(1);
			GamePreference.setSound(true);

		}
		if (v == off) {
			on.setBackgroundResource(R.drawable.on);
			off.setBackgroundResource(R.drawable.offblue);
			AudioController.setSoundVolume(0);
			GamePreference.setSound(false);

		}
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

	}

}
