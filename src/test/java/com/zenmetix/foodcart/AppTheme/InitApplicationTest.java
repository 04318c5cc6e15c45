package com.zenmetix.foodcart.AppTheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import b.e.b.y.c_2;

@RunWith(RobolectricTestRunner.class)
public class InitApplicationTest {

    private static File config;

    @BeforeClass
    public static void fetchedValues() throws Exception {
        config = File.createTempFile("remote-config", ".json");
        Files.write(config.toPath(), "{\"version\": \"3.0\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty(c_2.FILE_SETTING, config.getPath());
    }

    @AfterClass
    public static void restore() {
        System.clearProperty(c_2.FILE_SETTING);
        config.delete();
    }

    @Test
    public void startUpActivatesFetchedValuesOverDefaultsAndReadsNightMode() {
        InitApplication app = (InitApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3.0", c_2.a().a("version"));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.storeapp", c_2.a().a("updateUrl"));
        assertFalse(InitApplication.getInstance().getNightMode());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("NIGHT_MODE", true).commit();
        app.onCreate();
        assertTrue(InitApplication.getInstance().getNightMode());
    }

    @Test
    public void failedFetchKeepsTheActiveValues() {
        InitApplication app = (InitApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        System.setProperty(c_2.FILE_SETTING, new File(config.getParent(), "missing.json").getPath());
        try {
            app.onCreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("3.0", c_2.a().a("version"));
        } finally {
            System.setProperty(c_2.FILE_SETTING, config.getPath());
        }
    }
}
