/* Stand-in for Firebase Remote Config's ConfigCacheClient: one set of values, kept in memory. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {

    private ConfigContainer container;

    public synchronized void clear() {
        container = null;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer values) {
        container = values;
        return Tasks.forResult(values);
    }

    /** The values, or null when there are none. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }
}
