/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig. Firebase Remote Config is not served:
 * fetch reads the values from a JSON object of strings in the file named by the system property
 * "firebase.remoteconfig.file" (default stubs/firebase/remote-config.json).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {

    public static final String FILE_SETTING = "firebase.remoteconfig.file";
    public static final String DEFAULT_FILE = "stubs/firebase/remote-config.json";

    private static FirebaseRemoteConfig instance;

    /** The executor that activation callbacks run on. */
    public final Executor executor = Runnable::run;
    /** The fetched values, not yet active. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    /** The active values. */
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** Reads values from the active cache, then the defaults. */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public void setDefaults(Map<String, Object> values) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            strings.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaultConfigsCache.put(new ConfigContainer(strings, new Date()));
    }

    /** Puts the file's values in the fetched cache. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        try {
            String file = System.getProperty(FILE_SETTING, DEFAULT_FILE);
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            fetchedConfigsCache.put(new ConfigContainer(values, new Date()));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(activatedConfigsCache, key);
        if (value == null) value = ConfigGetParameterHandler.getStringFromCache(defaultConfigsCache, key);
        if (value != null) return value;
        ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "String");
        return "";
    }
}
