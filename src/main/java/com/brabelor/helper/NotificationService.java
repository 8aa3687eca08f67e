/*
 * Android service that keeps a NotificationTimerTask firing on a Timer from each start command
 * until the service is destroyed, and hands out a NoteBinder built around itself. It also holds
 * helpers that write boolean flags to the default shared preferences and that check whether any
 * running task's base activity belongs to this app's package.
 */
package com.brabelor.helper;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Service bound through a NoteBinder; once started it runs a repeating timer task until it is
 * destroyed.
 */
public class NotificationService extends Service {
	Date uniqueID;
	public static boolean bIsAppRunning;
	public static int NOTIFICATION_ID = 888;
	Context	con;
	public	NotificationService()
	{

	}
	/**
	 * Stores the context that PutPreferences reads preferences through; the no-argument
	 * constructor leaves it unset.
	 */
	public	NotificationService(Context con)
	{
		this.con = con;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	/**
	 * Built once per instance, when the service object is constructed, and returned for every
	 * bind.
	 */
	private final IBinder mBinder = new NoteBinder(this);
	NotificationManager mNM;
	Timer timer;

	@Override
	public void onCreate() {
	

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer exists only after a start command has run, so the null check covers a service
		// that was only bound.
		if (timer != null)
			timer.cancel();

	}
	/**
	 * Resets the BASE_OPENED flag to false through the application context; commit writes
	 * synchronously, and any exception is printed and swallowed.
	 */
	protected void removePreferences() {
		try {
			SharedPreferences.Editor et = PreferenceManager.getDefaultSharedPreferences(
					getApplicationContext()).edit();
			et.putBoolean("BASE_OPENED", false);
			et.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start command replaces the Timer with a new one, whose task fires every 200 ms, first
		// run at once.
		NotificationTimerTask task = new NotificationTimerTask(this);
		if (timer != null)
			timer.cancel();
		timer = new Timer();
		timer.scheduleAtFixedRate(task, 0, 200);
		// START_STICKY asks the system to recreate the service if it is killed while started.
		return START_STICKY;
	}

	/**
	 * Uses the stored context rather than the application context, so it depends on the Context
	 * constructor; commit writes synchronously.
	 */
	public void PutPreferences(String key,boolean val)	{
		SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(con).edit();
		e.putBoolean(key , val);
		e.commit();
	}

	/**
	 * Returns true if any running task's base activity has this app's package name, compared
	 * case-insensitively; a null task list or any exception yields false.
	 */
	public boolean isApplicationRunning()
	{
		boolean	app_run=false;
		String pack = null;
		try{
			pack=getApplicationInfo().packageName;
			ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
			// Integer.MAX_VALUE asks for every running task, not a bounded number.
			List< ActivityManager.RunningTaskInfo > taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
			if(taskInfo != null)
			{
				for(int i =0; i< taskInfo.size() ; i++  )
				{
					if(taskInfo.get(i).baseActivity.getPackageName().toString().equalsIgnoreCase(pack))
						app_run=true;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();

		}
		return app_run;
	}

}
