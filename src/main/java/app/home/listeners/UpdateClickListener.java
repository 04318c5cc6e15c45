/*
 * Click handler that sends a view intent for the update link stored in Firebase Remote Config, so
 * whichever app handles that link opens it.
 */
package app.home.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenmetix.foodcart.Activity.MainActivity;

public class UpdateClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public UpdateClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the update page named by the remote config's "updateUrl".
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(FirebaseRemoteConfig.getInstance().getString("updateUrl")));
		// Unlike the menu listeners, no slide transition is applied here.
		activity.startActivity(i);
	}
}
