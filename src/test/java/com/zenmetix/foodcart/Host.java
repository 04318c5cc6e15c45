package com.zenmetix.foodcart;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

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
}
