package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.MainActivity;
import com.zenmetix.foodcart.Fragments.FavouriteFragment;
import com.zenmetix.foodcart.R;

public class FavouritesMenuClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public FavouritesMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the favourites screen. The override must follow startActivity for the slide animations
		// to apply.
		Intent i = new Intent(activity, FavouriteFragment.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
}
