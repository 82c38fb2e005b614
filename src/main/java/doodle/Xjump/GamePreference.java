/*
 * Static access to the "settings" SharedPreferences. init must run first, because it stores the
 * Context every other accessor reads and caches the sound and manual flags, both defaulting to
 * true. Their getters return the cached fields, while their setters update the field and write it
 * through. The CX value, scores and dates go to storage on every call, and ranks keyed "s"+i and
 * "d"+i read as 0 when unset.
 */
package doodle.Xjump;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePreference {
	private static Context context;
	private static final String settingFile="settings";
	public static boolean sound;
	public static boolean manual;
	public static void init(Context _context){
		SharedPreferences settings=_context.getSharedPreferences(settingFile, 0);
		context =_context;
		manual=settings.getBoolean("manual",true);
		sound=settings.getBoolean("music",true);
	}
	public static float getCX(){
		SharedPreferences settings=
			context.getSharedPreferences(settingFile, 0);			
		return settings.getFloat("CX",0);
	}
	public static void setCX(float x){
		SharedPreferences settings=
			context.getSharedPreferences(settingFile, 0);	
		settings.edit().putFloat("CX",x).commit();
	}
	public static void setScore(long score,int i){
		SharedPreferences settings=
			context.getSharedPreferences(settingFile, 0);
		settings.edit().putLong("s"+i, score).commit();
	}
	public static long getScore(int i){
		SharedPreferences settings=

			context.getSharedPreferences(settingFile, 0);
		return settings.getLong("s"+i, 0);
	}
	public static void setDate(int date,int i)  {
		SharedPreferences settings=

			context.getSharedPreferences(settingFile, 0);
		settings.edit().putInt("d"+i, date).commit();
	}
	public static int getDate(int i)  {
		SharedPreferences settings=
			context.getSharedPreferences(settingFile, 0);
		return settings.getInt("d"+i, 0);		
	}
	public static boolean getSound()
	{
		return sound;
	}
	public static void setSound(boolean s)
	{
		sound=s;
		SharedPreferences settings=
			context.getSharedPreferences(settingFile, 0);
		// The sound flag is persisted under the key "music", which is the key init reads back.
		settings.edit().putBoolean("music", s).commit();
	}
	public static boolean getManual()
	{
		return manual;
	}
	public static void setManual(boolean s)
	{
		manual=s;
		SharedPreferences settings=
			context.getSharedPreferences(settingFile, 0);
		settings.edit().putBoolean("manual", s).commit();
	}
	//挤入前i-1 项，第i项空出来
	public static void insertRank(int i,int date,long score)
	{
		// Copying runs from 9 downward so each entry is moved before it is overwritten. For
		// example, i=3 copies 9 to 10, then 8 to 9, down to 3 to 4, and finally writes the new
		// entry at 3.
		for(int j=9;j>=i;j--)
		{
			int datetemp=getDate(j);
			long scorestemp=getScore(j);
			setDate(datetemp, j+1);
			setScore(scorestemp, j+1);
		}
		setDate(date, i);
		setScore(score, i);		
	}
	
}
