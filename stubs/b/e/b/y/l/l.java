/* Stand-in for Firebase Remote Config's ConfigGetParameterHandler (obfuscated b.e.b.y.l.l). */
package b.e.b.y.l;

import android.util.Log;

import java.util.regex.Pattern;

public class l {

    /** Values read as true. */
    public static final Pattern c = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as false. */
    public static final Pattern d = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** The active values. */
    public final ConfigCacheClient a;
    /** The defaults. */
    public final ConfigCacheClient b;

    public l(ConfigCacheClient active, ConfigCacheClient defaults) {
        this.a = active;
        this.b = defaults;
    }

    /** getStringFromCache(cache, key) */
    public static String a(ConfigCacheClient cache, String key) {
        f_2 values = cache.c();
        return values == null ? null : values.b.get(key);
    }

    /** logParameterValueDoesNotExist(key, type) */
    public static void a(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
