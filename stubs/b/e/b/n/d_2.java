/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated b.e.b.n.g_2's d_2).
 * See g_2 for where the data comes from.
 */
package b.e.b.n;

import android.os.Handler;
import android.os.Looper;

public class d_2 {

    private final String path;

    d_2(String path) {
        this.path = path;
    }

    /**
     * addValueEventListener: the listener gets, on the main thread, a snapshot of this node as the
     * file holds it now, or the error callback when the file can't be read or parsed.
     */
    public o a(final o listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String[] keys = path.split("/");
            final a_2 snapshot = new a_2(keys[keys.length - 1], g_2.b().read(path));
            main.post(() -> listener.a(snapshot));
        } catch (Exception e) {
            final b_2 error = new b_2("Could not read " + path + ": " + e.getMessage());
            main.post(() -> listener.a(error));
        }
        return listener;
    }
}
