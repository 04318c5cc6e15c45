/*
 * Stand-in for Firebase Remote Config's activation callback: once the fetched values are in the
 * active cache, the fetched cache is emptied.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ActivationListener implements OnSuccessListener<ConfigContainer> {

    private final FirebaseRemoteConfig remoteConfig;

    public ActivationListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(ConfigContainer activated) {
        remoteConfig.fetchedConfigsCache.clear();
    }
}
