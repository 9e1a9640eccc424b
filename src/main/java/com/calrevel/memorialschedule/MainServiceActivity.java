/*
 * Starts MainActivity in a new task whenever this service is started, and refuses binding because
 * onBind returns null.
 */
package com.calrevel.memorialschedule;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MainServiceActivity extends Service {

	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	
	@Override
	public void onStart(Intent intent,int startid){
		super.onStart(intent,startid);
		Intent mainIntent = new Intent(this , MainActivity.class);
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
    }

}
