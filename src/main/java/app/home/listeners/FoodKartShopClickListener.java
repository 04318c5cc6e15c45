package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.FoodKartShopActivity;
import com.zenmetix.foodcart.Activity.MainActivity;
import com.zenmetix.foodcart.R;

public class FoodKartShopClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public FoodKartShopClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the shop screen. The override must follow startActivity for the slide animations
		// to apply.
		Intent i = new Intent(activity, FoodKartShopActivity.class);
		activity.startActivity(i);
		activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}
}
