/*
 * Holds the splash screen on a background thread, then opens MaterialActivity and finishes
 * SplashActivity.
 */
package app.home.listeners;

import android.content.Intent;

import com.zenmetix.foodcart.Activity.SplashActivity;
import com.zenmetix.foodcart.MaterialActivity;

public class SplashThread extends Thread {
	
	public final SplashActivity activity;
	
	
	
	public SplashThread(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			
			int wait = 0;
			// Fifteen sleeps of 100 ms give a delay of about 1500 ms; an interrupt skips the
			// launch and only prints the trace.
			while(wait < 1500) {
				sleep(100);
				wait += 100;
			}
			
			Intent i = new Intent(activity, MaterialActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			activity.startActivity(i);
			activity.finish();
		} catch(InterruptedException e) {
			e.printStackTrace();
		}
	}
}
