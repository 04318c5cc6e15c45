package com.zenmetix.foodcart;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part that Robolectric skips, and runs what the app posted to the main thread.
 */
public final class Host {

    private Host() {
    }

    /** A device creates the manifest's content providers at start; Picasso.get() needs its own. */
    public static void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zenmetix.foodcart.com.squareup.picasso");
    }

    /** Delivers the data listeners' callbacks and other posted work. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the listener the node at path twice, as a database does when the data changes; idle() delivers. */
    public static void deliverTwice(String path, ValueEventListener listener) {
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(listener);
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(listener);
    }

    /** Points the remote-config stand-in at a new file that holds json; the caller deletes it. */
    public static File remoteConfig(String json) throws IOException {
        File file = File.createTempFile("remote-config", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.FILE_SETTING, file.getPath());
        return file;
    }

    /** Lets running animations end, drags a row sideways across the list by touch, and lets the swipe finish. */
    public static void swipe(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x + step * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x + list.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
