package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.MainActivity;
import com.zenmetix.foodcart.MainActivities.FassosActivity;
import com.zenmetix.foodcart.R;

public class EverykartClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public EverykartClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the web shop. The override must follow startActivity for the slide animations
		// to apply.
		Intent i = new Intent(activity, FassosActivity.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
}
