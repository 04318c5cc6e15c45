/*
 * Shows a bottom sheet of app information actions each time the attached view is clicked. Help
 * shows a toast. Contact opens an email draft that holds device and app version details. Clear
 * cache calls MainActivity.clearCache. Privacy policy opens WebviewActivity with the activity's
 * privacyPolicy value. A new dialog and view tree are built on every click, so nothing is kept
 * between clicks except the activity reference.
 */
package app.home.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenmetix.foodcart.Activity.MainActivity;
import com.zenmetix.foodcart.Activity.WebviewActivity;
import com.zenmetix.foodcart.R;

public class AppInfoClickListener implements View.OnClickListener {
	
	public final MainActivity activity;
	
	
	
	public AppInfoClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		final BottomSheetDialog bottomDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
		// With a non-null root, LayoutInflater attaches the inflated layout to that container and
		// returns the container, and the buttons below are then looked up inside the returned
		// view.
		View bottomSheetView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.app_information_layout,
				activity.findViewById(R.id.app_info_bottom_sheet_container));
		bottomSheetView.findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(activity, "Test", Toast.LENGTH_SHORT).show();
			}
		});
		bottomSheetView.findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(activity, "Test", Toast.LENGTH_SHORT).show();
			}
		});
		bottomSheetView.findViewById(R.id.contact_us).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Stays null if the package lookup fails, and then the draft gets no body text.
				String body=null;
				try {
					
					String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
					body="\n\n............................"+"\nPlease don't remove this information"+
							
							"\n Device OS: Android \n Device Os version: " +
							
							Build.VERSION.RELEASE + "\n App Version: " + versionName + "\n Device Brand: " +
							
							Build.BRAND + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER;
				}
				
				catch(
						PackageManager.NameNotFoundException ignored) {}
				
				Intent i = new Intent(Intent.ACTION_SEND);
				// The rfc822 type asks for an email app, and setPackage below narrows the intent
				// to a single app package.
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
				i.putExtra(Intent.EXTRA_SUBJECT, "Query from " + "Foodkart");
				i.putExtra(Intent.EXTRA_TEXT, body);
				i.setPackage("com.google.android.gm");
				activity.startActivity(i);
				
				// Must come right after startActivity, since it sets the slide animations for the
				// transition that call just began.
				activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		bottomSheetView.findViewById(R.id.clear_cache).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.clearCache(activity.getApplicationContext());
				Toast.makeText(activity, "Cache Cleared", Toast.LENGTH_SHORT).show();
			}
		});
		
		bottomSheetView.findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(activity, WebviewActivity.class);
				i.putExtra("url", activity.privacyPolicy);
				activity.startActivity(i);
				activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		bottomDialog.setContentView(bottomSheetView);
		
		bottomDialog.show();
	}
}
