/*
 * Loads the game's bitmaps from drawable resources and exposes each one through a public static
 * field, so drawing code reads them directly without keeping a reference to this object.
 * getInstance builds one instance on its first call that has a non-null context. The constructor
 * records the screen size and calls loadBitmaps, which decodes each resource at its stored size
 * and resizes it in proportion to the screen, taking 480x800 as the reference layout. AllFree
 * recycles the shared bitmaps. Because the fields are static, any later constructor call decodes
 * everything again and replaces what an earlier instance loaded.
 */
package doodle.Xjump;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.util.DisplayMetrics;
import android.util.Log;

public class Textures {
	
	/**
	 * Returns the shared instance, creating it on the first call whose context is non-null. While
	 * no instance exists, a null context makes this return null. Later calls ignore both
	 * arguments, so metrics passed after creation have no effect.
	 */
	public static Textures getInstance(Context mcontext, DisplayMetrics mmetrics) {
		if (_singleInstance == null && mcontext!=null) {
			Log.w("Texture","createed");
			_singleInstance = new Textures(mcontext, mmetrics);
		}
		return _singleInstance;
	}
	
	/**
	 * Stores the display size and decodes every image right away on the calling thread. Because it
	 * is public, calling it directly bypasses getInstance but still overwrites all the static
	 * bitmap fields.
	 */
	public Textures(Context mcontext, DisplayMetrics mmetrics) {
		context = mcontext;
		metrics = mmetrics;
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		
		scale = 1.0F * width/480;
		
		
		Log.w("Textures","loding");
        // numbers
		number = new Bitmap[10];
		// Both arrays must exist before loadBitmaps fills them by index. number gets ten slots and
		// snumber gets eleven; index 10 of snumber comes from a resource outside the s0 to s9
		// series.
		snumber = new Bitmap[11];
		
        loadBitmaps();
	}
		
	/**
	 * Set by getInstance; AllFree leaves it in place.
	 */
	public static Textures _singleInstance = null;
	
	/**
	 * loadBitmaps scales this to the full screen width and three screen heights, for example
	 * 480x2400 on a 480x800 display.
	 */
	public static Bitmap background;
	public static Bitmap daohang;
	public static Bitmap jifen;
	public static Bitmap s_date;
	public static Bitmap s_scores;
	public static Bitmap s_rank;
	public static Bitmap s_map;
	public static Bitmap pause;
	public static Bitmap pausered;
	public static Bitmap optionbackground;
	public static Bitmap bullet;
	
	public static Bitmap ca_words;
	public static Bitmap ca_hat;
	public static Bitmap ca_set;
	public static Bitmap ca_set2;
	public static Bitmap ca_done;
	public static Bitmap ca_done2;
	
	public static Bitmap no;
	public static Bitmap tab;
	// player
	public static Bitmap player;
	public static Bitmap playerup;
	public static Bitmap playerdown;
	public static Bitmap playerbounce;
	public static Bitmap playerready;
	public static Bitmap LighteningRobot;
	public static Bitmap LighteningRobot2;
	public static Bitmap LighteningRobot3;
	public static Bitmap LighteningRobot4;
	public static Bitmap LighteningRobot5;
	public static Bitmap guai;
	public static Bitmap guai2;
	public static Bitmap afire1;
	public static Bitmap afire2;
	public static Bitmap afire3;
	public static Bitmap faked;
	public static Bitmap fake;
	
	public static Bitmap beaten;
	
	// game over
	public static Bitmap go_gameover;
	public static Bitmap go_score;
	public static Bitmap go_highscore;
	public static Bitmap go_map;
	public static Bitmap go_menu;
	public static Bitmap go_menu2;
	public static Bitmap go_playagain;
	public static Bitmap go_playagain2;
	
	// spring
	public static Bitmap spring;
	public static Bitmap spring5;
	public static Bitmap spring4;
	public static Bitmap spring3;
	public static Bitmap spring2;
	public static Bitmap superup;
	public static Bitmap superup2;
	public static Bitmap spring1;
	public static Bitmap spring1_effect;
	public static Bitmap spring1_used;
	public static Bitmap spring2_1;
	public static Bitmap spring2_2;
	
	// spring items
	public static Bitmap rocketwithplayer;
	public static Bitmap bootwithplayer;
	public static Bitmap rocket;
	public static Bitmap boot;
	public static Bitmap boot2;
	
	public static Bitmap plane;
	public static Bitmap meteor;
	public static Bitmap meteor2;
	
	public static Bitmap fire1;
	public static Bitmap fire2;
	public static Bitmap fire3;
	
	// spark
	public static Bitmap sheld0;
	public static Bitmap sheld1;
	public static Bitmap sheld2;
	public static Bitmap sheld3;
	public static Bitmap sheld4;
	public static Bitmap sheld5;
	
	public static Bitmap flash0;
	public static Bitmap flash1;
	public static Bitmap flash2;
	public static Bitmap flash3;
	
	public static Bitmap flashplane;
	public static Bitmap flashplane2;
	
	public static Bitmap t60;
	
	//numbers
	public static Bitmap[] number;
	
	/**
	 * Each entry is 13x13 in the 480x800 layout. Index i is loaded from resource s<i> for i from 0
	 * to 9.
	 */
	public static Bitmap[] snumber;
	
	

	private DisplayMetrics metrics;
	/**
	 * Screen size in pixels, taken from the metrics at construction. Every target size in
	 * loadBitmaps is derived from these two values.
	 */
	private int height;
	private int width;
	private Context context;
	private float scale;
	
	/**
	 * Decodes each drawable and scales it to the screen. Most images go through create. The rest
	 * are decoded inline with the same width*n/480 and height*n/800 formula, except background,
	 * which is scaled to the width by three heights. The single inline fields first recycle their
	 * previous bitmap, so a second load does not keep the old pixels alive. Fields filled by
	 * create are simply overwritten.
	 */
	private void loadBitmaps() {
		Resources res = context.getResources();
		
        Options options = new Options();
        // With inScaled false, decodeResource returns the image at its stored pixel size instead
        // of adjusting it for the density folder, so the resize to screen proportions is the only
        // scaling applied. inDither asks the decoder to dither when it reduces colour depth.
        options.inDither = true;
    	options.inScaled = false;
		
		// Worked example on a 720x1280 screen: 480x46 becomes 720*480/480 = 720 wide and
		// 1280*46/800 = 73 high, because integer division drops the .6.
		daohang = create(R.drawable.daohang,480,46,options,res);
		jifen = create(R.drawable.jifen,292,112,options,res);
		pause = create(R.drawable.pause,106,65,options,res);
		pausered = create(R.drawable.pausered,106,65,options,res);
		faked = create(R.drawable.faked,90,45,options,res);
		fake = create(R.drawable.fake,90,25,options,res);
		LighteningRobot = create(R.drawable.lighteningrobot,80,90,options,res);
		LighteningRobot2 = create(R.drawable.lighteningrobot2,80,144,options,res);
		LighteningRobot3 = create(R.drawable.lighteningrobot3,80,144,options,res);
		LighteningRobot4 = create(R.drawable.lighteningrobot4,80,144,options,res);
		LighteningRobot5 = create(R.drawable.lighteningrobot5,80,144,options,res);
		superup = create(R.drawable.superup,60,161,options,res);
		superup2 = create(R.drawable.superup2,60,161,options,res);
		spring2 = create(R.drawable.spring2,48,28,options,res);
		spring2_1 = create(R.drawable.spring2_1,100,200,options,res);
		spring2_2 = create(R.drawable.spring2_2,100,200,options,res);
		bullet = create(R.drawable.bullet,40,40,options,res);
		
		// Recycles the bitmap from an earlier load before replacing it. The null and isRecycled
		// checks make this a no-op on the first load or after AllFree.
		if(background != null && !background.isRecycled()){
			background.recycle();
			background = null;
		}
		Bitmap tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.background,
				options);
		// Three screens tall and scaled with filtering off. Every other image here is scaled with
		// filter set to true.
		background = Bitmap.createScaledBitmap(tempBMP2, width,height*3, false);
		// createScaledBitmap can hand back its source unchanged when the size already matches. The
		// identity check stops the result from being recycled together with the temporary.
		if (tempBMP2 != null && tempBMP2 != background && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		ca_words = create(R.drawable.ca_words,358,52,options,res);
		ca_hat = create(R.drawable.ca_hat,480,101,options,res);
		ca_set = create(R.drawable.ca_set,192,54,options,res);
		ca_set2 = create(R.drawable.ca_set2,192,54,options,res);
		ca_done = create(R.drawable.ca_done,192,54,options,res);
		ca_done2 = create(R.drawable.ca_done2,192,54,options,res);
		
		// backgroud
		t60 = create(R.drawable.t80,480,800,options,res);
		// Like t60 on the line before, the full 480x800 layout size maps to exactly the screen's
		// width by height.
		optionbackground = create(R.drawable.optionbackground,480,800,options,res);
		
		player = create(R.drawable.player,60,75,options,res);
		playerup = create(R.drawable.playerup,84,90,options,res);
		playerdown = create(R.drawable.playerdown,84,90,options,res);
		playerbounce = create(R.drawable.playerbounce,84,90,options,res);
		playerready = create(R.drawable.playerready,84,90,options,res);
		go_gameover = create(R.drawable.go_gameover,284,21,options,res);
		go_score = create(R.drawable.go_score,154,13,options,res);
		go_highscore = create(R.drawable.go_highscore,222,20,options,res);
		go_map = create(R.drawable.go_map,424,544,options,res);
		
		go_menu = create(R.drawable.go_menu,249,77,options,res);
		go_menu2 = create(R.drawable.go_menu2,249,77,options,res);
		go_playagain = create(R.drawable.go_playagain,249,77,options,res);
		go_playagain2 = create(R.drawable.go_playagain2,249,77,options,res);
		
		spring1 = create(R.drawable.spring1,37,21,options,res);
		spring1_effect = create(R.drawable.spring1_effect,42,82,options,res);
		spring1_used = create(R.drawable.spring1_used,61,24,options,res);
		beaten = create(R.drawable.dead,84,90,options,res); 
		
		if(plane != null && !plane.isRecycled()){
			plane.recycle();
			plane = null;
		}
		Bitmap tempBMP = BitmapFactory.decodeResource(res, 
				R.drawable.plane,
				options);
		// Same proportional formula as create, written out inline. On a 720x1280 screen, 90x25
		// gives 135x40.
		plane = Bitmap.createScaledBitmap(tempBMP, width*90/480, height*25/800, true);
		if (tempBMP != null && tempBMP != plane && !tempBMP.isRecycled()) {
			tempBMP.recycle();
		}
		
		if(spring != null && !spring.isRecycled()){
			spring.recycle();
			spring = null;
		}
		tempBMP = BitmapFactory.decodeResource(res, 
				R.drawable.spring,
				options);
		// Width and height are scaled independently, so a square layout size can lose its aspect
		// ratio. On a 720x1440 screen, 30x30 becomes 45x54.
		spring = Bitmap.createScaledBitmap(tempBMP, width*30/480, height*30/800, true);
		if (tempBMP != null && tempBMP != spring && !tempBMP.isRecycled()) {
			tempBMP.recycle();
		}
		
		if(boot2 != null && !boot2.isRecycled()){
			boot2.recycle();
			boot2 = null;
		}
		 tempBMP = BitmapFactory.decodeResource(res, 
				R.drawable.die3,
				options);
		// boot2 and bootwithplayer decode the same resource at the same size, but as two separate
		// decodes. Recycling one therefore leaves the other intact.
		boot2 = Bitmap.createScaledBitmap(tempBMP, width*124/480, height*150/800, true);
		if (tempBMP != null && tempBMP != boot2 && !tempBMP.isRecycled()) {
			tempBMP.recycle();
		}
		
		if(boot != null && !boot.isRecycled()){
			boot.recycle();
			boot = null;
		}
		tempBMP = BitmapFactory.decodeResource(res, 
				R.drawable.die,
				options);
		boot = Bitmap.createScaledBitmap(tempBMP, width*124/480, height*78/800, true);
		if (tempBMP != null && tempBMP != boot && !tempBMP.isRecycled()) {
			tempBMP.recycle();
		}
		
		if(bootwithplayer != null && !bootwithplayer.isRecycled()){
			bootwithplayer.recycle();
			bootwithplayer = null;
		}
		tempBMP = BitmapFactory.decodeResource(res, 
				R.drawable.die3,
				options);
		bootwithplayer = Bitmap.createScaledBitmap(tempBMP, width*124/480, height*150/800, true);
		if (tempBMP != null && tempBMP != bootwithplayer && !tempBMP.isRecycled()) {
			tempBMP.recycle();
		}
		
		if(rocketwithplayer != null && !rocketwithplayer.isRecycled()){
			rocketwithplayer.recycle();
			rocketwithplayer = null;
		}
		tempBMP = BitmapFactory.decodeResource(res, 
				R.drawable.rocketwithplayer,
				options);
		rocketwithplayer = Bitmap.createScaledBitmap(tempBMP, width*80/480, height*140/800, true);
		if (tempBMP != null && tempBMP != rocketwithplayer && !tempBMP.isRecycled()) {
			tempBMP.recycle();
		}
		
		if(rocket != null && !rocket.isRecycled()){
			rocket.recycle();
			rocket = null;
		}
		tempBMP = BitmapFactory.decodeResource(res, 
				R.drawable.rocket,
				options);
		rocket = Bitmap.createScaledBitmap(tempBMP, width*80/480, height*120/800, true);
		if (tempBMP != null && tempBMP != rocket && !tempBMP.isRecycled()) {
			tempBMP.recycle();
		}
		
		// create sparks
		sheld0 = create(R.drawable.sheld0,40,50,options,res);
		sheld1 = create(R.drawable.sheld1,53,53,options,res);
		sheld2 = create(R.drawable.sheld2,140,140,options,res);
		sheld3 = create(R.drawable.sheld3,127,127,options,res);
		sheld4 = create(R.drawable.sheld4,140,140,options,res);
		sheld5 = create(R.drawable.sheld5,140,140,options,res);
		
		flash0 = create(R.drawable.flash0,55,80,options,res);
		flash1 = create(R.drawable.flash1,60,80,options,res);
		flash2 = create(R.drawable.flash2,60,80,options,res);
		flash3 = create(R.drawable.flash3,60,80,options,res);
		
		flashplane = create(R.drawable.flashplane,88,121,options,res);
		flashplane2 = create(R.drawable.flashplane2,88,121,options,res);
		
		no = create(R.drawable.no,232,45,options,res);
		tab = create(R.drawable.tab,345,45,options,res);
		
		// Each slot i from 0 to 9 gets resource s<i>, so the array index matches the resource's
		// digit.
		snumber[0] = create(R.drawable.s0,13,13,options,res);
		snumber[1] = create(R.drawable.s1,13,13,options,res);
		snumber[2] = create(R.drawable.s2,13,13,options,res);
		snumber[3] = create(R.drawable.s3,13,13,options,res);
		snumber[4] = create(R.drawable.s4,13,13,options,res);
		snumber[5] = create(R.drawable.s5,13,13,options,res);
		snumber[6] = create(R.drawable.s6,13,13,options,res);
		snumber[7] = create(R.drawable.s7,13,13,options,res);
		snumber[8] = create(R.drawable.s8,13,13,options,res);
		snumber[9] = create(R.drawable.s9,13,13,options,res);
		snumber[10] = create(R.drawable.s345,13,13,options,res);
		
		s_map = create(R.drawable.s_,438,588,options,res); 
		s_date = create(R.drawable.s_date,55,13,options,res); 
		s_rank = create(R.drawable.s_rank,57,13,options,res); 
		s_scores = create(R.drawable.s_scores,84,13,options,res); 
		
		// tempBMP2 is reused as the temporary for each of the ten digits. Each one is recycled
		// right after scaling unless createScaledBitmap returned it as the result.
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n0,
				options);
		// Example for the 16x17 layout size on a 1080x1920 screen: 1080*16/480 = 36 wide and
		// 1920*17/800 = 40 high.
		number[0] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[0] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n1,
				options);
		number[1] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[1] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n2,
				options);
		number[2] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[2] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n3,
				options);
		number[3] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[3] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n4,
				options);
		number[4] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[4] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n5,
				options);
		number[5] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[5] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n6,
				options);
		number[6] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[6] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n7,
				options);
		number[7] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[7] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n8,
				options);
		number[8] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[8] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		tempBMP2 = BitmapFactory.decodeResource(res, 
				R.drawable.n9,
				options);
		number[9] = Bitmap.createScaledBitmap(tempBMP2,   width*16/480, height*17/800, true);
		if (tempBMP2 != null && tempBMP2 != number[9] && !tempBMP2.isRecycled()) {
			tempBMP2.recycle();
		}
		
		
		
		meteor = create(R.drawable.meteor,41,27,options,res);
		meteor2 = create(R.drawable.meteor2,41,27,options,res);
		guai = create(R.drawable.guai,60,90,options,res);
		guai2 = create(R.drawable.guai2,60,90,options,res);
		afire1 = create(R.drawable.afire1,72,48,options,res);
		afire2 = create(R.drawable.afire2,72,48,options,res);
		afire3 = create(R.drawable.afire3,72,48,options,res);
		fire1 = create(R.drawable.fire1,72,48,options,res);
		fire2 = create(R.drawable.fire2,72,48,options,res);
		fire3 = create(R.drawable.fire3,72,48,options,res);
	}
	
	/**
	 * Recycles the loaded bitmaps through free, which skips nulls and bitmaps already recycled, so
	 * calling it twice is harmless. The static fields keep pointing at the recycled bitmaps and
	 * _singleInstance stays set, so getInstance returns this same instance afterwards. Only a new
	 * constructor call fills the fields with fresh bitmaps.
	 */
	public void AllFree(){
		Log.w("Textures","allfree");
		free(background);
		free(optionbackground);
		free(go_gameover);
		free(go_score);
		free(go_highscore);
		free(go_map);
		free(go_menu);
		free(go_menu2);
		free(go_playagain);
		free(go_playagain2);
		
		free(ca_words);
		free(ca_set);
		free(ca_set2);
		free(ca_done);
		free(ca_done2);
		free(ca_hat);
		
		free(daohang);
		free(jifen);
		free(pause);
		free(pausered);
		free(spring1);
		free(spring1_effect);
		free(spring1_used);
		free(player);
		free(playerbounce);
		free(playerdown);
		free(playerup);
		free(playerready);
		free(plane);
		free(fake);
		free(faked);
		    
		free(spring);
		free(spring5);
		free(spring4);
		free(spring3);		
		
		free(boot);
		free(boot2);
		free(bootwithplayer);
		free(rocket);
		
		
		free(sheld0);
		free(sheld1);
		free(sheld2);
		free(sheld3);
		free(sheld4);
		free(sheld5);
		free(flashplane);
		free(flashplane2);
		free(flash0);
		free(flash1);
		free(flash2);
		free(flash3);
		
		
		
		free(rocketwithplayer);
		
		free(guai);
		free(guai2);
		free(meteor);
		free(meteor2);
		
		free(LighteningRobot);
		free(LighteningRobot2);
		free(LighteningRobot3);
		free(LighteningRobot4);
		free(LighteningRobot5);
		free(spring2);
		free(superup);
		free(superup2);
		free(spring2_1);
		free(spring2_2);
		
		free(fire1);
		free(fire2);
		free(fire3);
		
		free(afire1);
		free(afire2);
		free(afire3);
		
		free(beaten);
		free(bullet);
		free(t60);
		
		free(s_date);
		free(s_scores);
		free(s_rank);
		free(s_map);
		
		// number has ten slots and snumber has eleven. The loop covers the range they share, 0 to
		// 9, and the extra snumber slot is freed after it.
		for(int i=0;i<10;i++){
			free(number[i]);
			free(snumber[i]);
		}
		free(snumber[10]);
	}
	
	/**
	 * Recycling marks the bitmap dead and frees its pixel data early. The guard avoids a second
	 * recycle and tolerates fields that were never assigned.
	 */
	private void free(Bitmap bm){
		if(bm != null && !bm.isRecycled()){
			bm.recycle();
		}
	}
	
	/**
	 * Last decoded source. It is recycled at the start of the next scaleFrom or create call, not
	 * when that call returns. createScaledBitmap returns the source itself when it already has the
	 * asked size; that one is returned for use, so it is no longer held here.
	 */
	private Bitmap tempBmp;
	/**
	 * Decodes resId and multiplies both sides by scale, truncating the result. A 101x40 image at
	 * scale 1.5 becomes 151x60.
	 */
	private Bitmap scaleFrom(int resId, Resources res, float scale, Options options){
		if(tempBmp != null && !tempBmp.isRecycled()){
			tempBmp.recycle();
			tempBmp = null;
		}
		tempBmp = BitmapFactory.decodeResource(res, 
				resId,
				options);
		int nw = (int) (tempBmp.getWidth() * scale);
		int nh = (int) (tempBmp.getHeight() * scale);
		Bitmap scaled = Bitmap.createScaledBitmap(tempBmp, nw, nh, true);
		if (scaled == tempBmp)
			tempBmp = null;
		return scaled;
	}
	/**
	 * Same steps as the factor version, but w and h are absolute pixel sizes with no
	 * screen-relative conversion.
	 */
	private Bitmap scaleFrom(int resId, Resources res, Options options, int w, int h){
		if(tempBmp != null && !tempBmp.isRecycled()){
			tempBmp.recycle();
			tempBmp = null;
		}
		tempBmp = BitmapFactory.decodeResource(res, 
				resId,
				options);
		Bitmap scaled = Bitmap.createScaledBitmap(tempBmp,w, h, true);
		if (scaled == tempBmp)
			tempBmp = null;
		return scaled;
	}
	// Sizes are given for a 480x800 screen and scaled to the actual one.
	private Bitmap create(int resourceID,int width480erSize,int height800erSize,Options options,Resources res){
		if(tempBmp != null && !tempBmp.isRecycled()){
			tempBmp.recycle();
			tempBmp = null;
		}
		tempBmp = BitmapFactory.decodeResource(res, 
				resourceID,
				options);
		Log.w("Texture",resourceID+"createed");
		// Relies on the width and height set in the constructor. Multiplying before dividing keeps
		// precision: width 540 with size 37 gives 540*37/480 = 41, whereas 540/480*37 would give
		// 37.
		Bitmap scaled = Bitmap.createScaledBitmap(tempBmp,  width*width480erSize/480, height*height800erSize/800, true);
		if (scaled == tempBmp)
			tempBmp = null;
		return scaled;
	}
}
