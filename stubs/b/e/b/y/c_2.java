/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig, under the obfuscated name the app
 * calls (b.e.b.y.c_2). Firebase Remote Config is not served: fetch reads the values from a JSON
 * object of strings in the file named by the system property "firebase.remoteconfig.file"
 * (default stubs/firebase/remote-config.json).
 */
package b.e.b.y;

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

import b.e.b.y.l.ConfigCacheClient;
import b.e.b.y.l.f_2;
import b.e.b.y.l.l;

public class c_2 {

    public static final String FILE_SETTING = "firebase.remoteconfig.file";
    public static final String DEFAULT_FILE = "stubs/firebase/remote-config.json";

    private static c_2 instance;

    /** The executor that activation callbacks run on. */
    public final Executor b_4 = Runnable::run;
    /** The fetched values, not yet active. */
    public final ConfigCacheClient c = new ConfigCacheClient();
    /** The active values. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    private final ConfigCacheClient defaults = new ConfigCacheClient();
    /** Reads values from the active cache, then the defaults. */
    public final l g = new l(d, defaults);

    /** getInstance() */
    public static synchronized c_2 a() {
        if (instance == null) instance = new c_2();
        return instance;
    }

    /** setDefaults(map) */
    public void a(Map<String, Object> values) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            strings.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaults.b(new f_2(strings, new Date()));
    }

    /** fetch(minimumFetchIntervalInSeconds): puts the file's values in the fetched cache. */
    public Task<Void> a(long minimumFetchIntervalInSeconds) {
        try {
            String file = System.getProperty(FILE_SETTING, DEFAULT_FILE);
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            c.b(new f_2(values, new Date()));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** getString(key): the active value, else the default, else "". */
    public String a(String key) {
        String value = l.a(d, key);
        if (value == null) value = l.a(defaults, key);
        if (value != null) return value;
        l.a(key, "String");
        return "";
    }
}
