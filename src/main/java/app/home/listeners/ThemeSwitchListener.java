/*
 * Stores the switch state as the night mode setting through InitApplication, then recreates
 * MainActivity so its views are built again under that setting.
 */
package app.home.listeners;

import android.widget.CompoundButton;

import com.zenmetix.foodcart.Activity.MainActivity;
import com.zenmetix.foodcart.AppTheme.InitApplication;

public class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
	
	public final MainActivity activity;
	
	
	
	public ThemeSwitchListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		InitApplication.getInstance().setNightMode(isChecked);
		activity.recreate();
	}
}
