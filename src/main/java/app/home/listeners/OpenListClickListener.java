package app.home.listeners;

import android.content.Intent;
import android.view.View;

import app.fragment.RecipeFragment;

import com.zenmetix.foodcart.Activity.MainActivity;
import com.zenmetix.foodcart.R;

public class OpenListClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public OpenListClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// An explicit intent like this resolves only if RecipeFragment is declared as an activity.
		Intent i = new Intent(activity, RecipeFragment.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
}
