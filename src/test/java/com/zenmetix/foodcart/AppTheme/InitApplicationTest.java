/*
 * Robolectric tests for the application class at start-up. Remote-config values fetched from a
 * temporary file should override defaults, a failed fetch should leave the active values
 * unchanged, and the stored NIGHT_MODE preference should be read on each onCreate. The config file
 * is created once for the class and removed afterwards.
 */
package com.zenmetix.foodcart.AppTheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenmetix.foodcart.Host;

import java.io.File;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class InitApplicationTest {

    private static File config;

    @BeforeClass
    public static void fetchedValues() throws Exception {
        // Only "version" is supplied, so any other key keeps its default.
        config = Host.remoteConfig("{\"version\": \"3.0\"}");
    }

    @AfterClass
    public static void restore() {
        System.clearProperty(FirebaseRemoteConfig.FILE_SETTING);
        config.delete();
    }

    @Test
    public void startUpActivatesFetchedValuesOverDefaultsAndReadsNightMode() {
        InitApplication app = (InitApplication) RuntimeEnvironment.getApplication();
        Host.idle();

        assertEquals("3.0", FirebaseRemoteConfig.getInstance().getString("version"));
        // updateUrl is absent from the file, so the default value is the one returned.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.storeapp", FirebaseRemoteConfig.getInstance().getString("updateUrl"));
        assertFalse(InitApplication.getInstance().getNightMode());

        // commit writes the preference synchronously, so the onCreate rerun right after it reads
        // the new value, true.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("NIGHT_MODE", true).commit();
        app.onCreate();
        assertTrue(InitApplication.getInstance().getNightMode());
    }

    @Test
    public void failedFetchKeepsTheActiveValues() {
        InitApplication app = (InitApplication) RuntimeEnvironment.getApplication();
        Host.idle();

        // Redirects the config to a missing file next to the real one, so this onCreate's fetch
        // fails; the earlier value "3.0" must still be returned.
        System.setProperty(FirebaseRemoteConfig.FILE_SETTING, new File(config.getParent(), "missing.json").getPath());
        try {
            app.onCreate();
            Host.idle();
            assertEquals("3.0", FirebaseRemoteConfig.getInstance().getString("version"));
        } finally {
            // Restores the real path rather than clearing it, so the other test still finds the
            // file whichever order they run in; the class hook clears it at the end.
            System.setProperty(FirebaseRemoteConfig.FILE_SETTING, config.getPath());
        }
    }
}
