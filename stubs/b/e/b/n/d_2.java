/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated b.e.b.n.g_2's d_2).
 * See g_2 for where the data comes from.
 */
package b.e.b.n;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class d_2 {

    /** The listeners added and not removed yet, on any reference. */
    private static final Set<o> listening = Collections.newSetFromMap(new IdentityHashMap<>());

    private final String path;

    d_2(String path) {
        this.path = path;
    }

    /**
     * addValueEventListener: the listener gets, on the main thread, a snapshot of this node as the
     * file holds it now, or the error callback when the file can't be read or parsed, unless the
     * listener is removed before then.
     */
    public o a(final o listener) {
        listening.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String[] keys = path.split("/");
            final a_2 snapshot = new a_2(keys[keys.length - 1], g_2.b().read(path));
            main.post(() -> {
                if (listening.contains(listener)) listener.a(snapshot);
            });
        } catch (Exception e) {
            final b_2 error = new b_2("Could not read " + path + ": " + e.getMessage());
            main.post(() -> {
                if (listening.contains(listener)) listener.a(error);
            });
        }
        return listener;
    }

    /** removeEventListener(listener): it gets nothing more. */
    public void removeEventListener(o listener) {
        listening.remove(listener);
    }
}
