/*
 * Process-wide rating-prompt state kept in static fields, with a weak reference to the dialog on
 * screen.
 */
package app.ratedialog;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public class RateThisApp {

    public static Date installDate = new Date();
    public static int launchCount = 0;
    public static boolean optedOut = false;
    public static Date askLaterDate = new Date();
    /**
     * Passed as days = 7 and launches = 10.
     */
    public static RateThreshold threshold = new RateThreshold(7, 10);
    public static WeakReference<Dialog> dialogRef = null;

    public static String getTag() {
       return "d";
    }

    public static void dismissRatingDialog() {
        // A weak reference lets the dialog be collected. The two null checks cover having no
        // dialog and a cleared reference, and the field is reset either way.
        if (dialogRef != null && dialogRef.get() != null) dialogRef.get().dismiss();
        dialogRef = null;
    }

    public static class RateThreshold {
        public int daysThreshold;
        public int launchThreshold;

        public RateThreshold(int days, int launches) {
            daysThreshold = days;
            launchThreshold = launches;
        }
    }
}
