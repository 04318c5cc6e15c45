package com.zenmetix.foodcart;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import b.e.b.y.c_2;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    /** Points the remote-config stand-in at a new file that holds json; the caller deletes it. */
    public static File remoteConfig(String json) throws IOException {
        File file = File.createTempFile("remote-config", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(c_2.FILE_SETTING, file.getPath());
        return file;
    }
}
