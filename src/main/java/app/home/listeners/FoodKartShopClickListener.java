package app.home.listeners;

import android.view.View;

import com.zenmetix.foodcart.Activity.MainActivity;

public class FoodKartShopClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public FoodKartShopClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The shop screen is a tab of MainActivity's pager: show it and close the menu.
		activity.tabLayout.getTabAt(1).select();
		activity.menuDialog.dismiss();
	}
}
