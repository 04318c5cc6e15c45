/*
 * Closes the rating dialog, opens the app's Play Store page through an ACTION_VIEW intent, and
 * records that the user has opted out of further prompts.
 */
package app.ratedialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {
    public final Context context;

    public RateAppClickListener(Context context) {
        this.context = context;
    }

        @Override
    public void onClick(View v) {
          RateThisApp.dismissRatingDialog();
            String url = "https://play.google.com/store/apps/details?id="  + "com.zenmetix.foodcart";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // If no app can handle the intent, startActivity throws ActivityNotFoundException and
            // the opt-out lines are not reached.
            context.startActivity(i);
            // The opt-out below is stored only after startActivity returns, and apply() writes in
            // the background.
            SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rta_opt_out", true);
            editor.apply();
            // The static flag lets code in this process see the opt-out without rereading
            // preferences.
            RateThisApp.optedOut = true;
    }
}
