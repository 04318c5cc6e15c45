/*
 * Opens RatingActivity from MainActivity when the attached view is clicked.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.MainActivity;
import com.zenmetix.foodcart.Activity.RatingActivity;
import com.zenmetix.foodcart.R;

public class RatingClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public RatingClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, RatingActivity.class);
		activity.startActivity(i);
		// Called right after startActivity so the slide animations apply to this transition.
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
}
