/*
 * Static helpers that each wrap one or two platform or library calls: string building, timestamp
 * formatting, download request setup, toasts, ad loading with a database reference, intents and
 * view layout; the private constructor keeps the class from being instantiated.
 */
package utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Small helpers that FassosActivity calls.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendPath(File file, StringBuilder builder) {
        return builder.append(file.getAbsolutePath()).toString();
    }

    public static String formatNow(SimpleDateFormat format) {
        // Formats the current time with the pattern the caller's format carries.
        return format.format(new Date());
    }

    public static void addHeaderAndNotificationVisibility(DownloadManager.Request request, String header, String value, int visibility) {
        request.addRequestHeader(header, value);
        request.setNotificationVisibility(visibility);
    }

    public static void showErrorToast(String text, Exception e, Context context, int duration) {
        // The exception is appended through its toString, so its class name and message follow the
        // text.
        Toast.makeText(context, text + e, duration).show();
    }

    /** Loads the banner and returns the data reference at parent/child. */
    public static DatabaseReference loadAdAndGetReference(AdView adView, String parent, String child) {
        adView.loadAd();
        // The path is joined with a slash, e.g. "Food" and "s5" give "Food/s5".
        return FirebaseDatabase.getInstance().getReference(parent + "/" + child);
    }

    public static Intent newTypedIntent(String action, String category, String type) {
        return new Intent(action).addCategory(category).setType(type);
    }

    public static Intent newIntentWithExtras(String action, String key, Intent value, String titleKey, String title) {
        // putExtra returns the same intent, so both extras land on one object.
        return new Intent(action).putExtra(key, value).putExtra(titleKey, title);
    }

    public static void addView(int width, int height, FrameLayout parent, View child) {
        // The given width and height become the child's layout params, replacing any it had.
        parent.addView(child, new FrameLayout.LayoutParams(width, height));
    }
}
