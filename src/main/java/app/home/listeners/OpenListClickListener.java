package app.home.listeners;

import android.view.View;

import com.zenmetix.foodcart.Activity.MainActivity;

public class OpenListClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public OpenListClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The recipe screen is a tab of MainActivity's pager: show it and close the menu.
		activity.tabLayout.getTabAt(0).select();
		activity.menuDialog.dismiss();
	}
}
