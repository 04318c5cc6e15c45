/*
 * Stand-in for Firebase Realtime Database's DatabaseReference. See FirebaseDatabase for where the
 * data comes from.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class DatabaseReference {

    /** The listeners added and not removed yet, on any reference. */
    private static final Set<ValueEventListener> listening = Collections.newSetFromMap(new IdentityHashMap<>());

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * The listener gets, on the main thread, a snapshot of this node as the
     * file holds it now, or the error callback when the file can't be read or parsed, unless the
     * listener is removed before then.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listening.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String[] keys = path.split("/");
            final DataSnapshot snapshot = new DataSnapshot(keys[keys.length - 1], FirebaseDatabase.getInstance().read(path));
            main.post(() -> {
                if (listening.contains(listener)) listener.onDataChange(snapshot);
            });
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Could not read " + path + ": " + e.getMessage());
            main.post(() -> {
                if (listening.contains(listener)) listener.onCancelled(error);
            });
        }
        return listener;
    }

    /** The listener gets nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }
}
