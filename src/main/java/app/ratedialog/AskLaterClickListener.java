/*
 * Handles "ask later" on the rating dialog. It closes the dialog, clears the stored install date
 * and launch count, and stores the current time as the ask-later date in the "RateThisApp"
 * preferences.
 */
package app.ratedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class AskLaterClickListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;

    public AskLaterClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RateThisApp.dismissRatingDialog();
        SharedPreferences.Editor resetEditor = this.context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        // Only the preference keys change; RateThisApp's static fields keep their values.
        resetEditor.remove("rta_install_date");
        resetEditor.remove("rta_launch_times");
        resetEditor.apply();
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        // Stored as milliseconds since the epoch from System.currentTimeMillis.
        editor.putLong("rta_ask_later_date", System.currentTimeMillis());
        editor.apply();
        this.dialog.dismiss();
    }
}
