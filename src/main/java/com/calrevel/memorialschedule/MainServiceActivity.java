package com.calrevel.memorialschedule;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MainServiceActivity extends Service {

	
	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients cannot bind, only start it.
		return null;
	}
	
	
	@Override
	public void onStart(Intent intent,int startid){
		super.onStart(intent,startid);
		android.content.Intent intent2 = new android.content.Intent(this , com.calrevel.memorialschedule.MainActivity.class);
        // Required when starting an activity from a service.
        intent2.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent2);
    }

}
