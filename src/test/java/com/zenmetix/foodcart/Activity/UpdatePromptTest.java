/*
 * Robolectric test for the update prompt. A remote-config file announcing version 2.2 is written
 * once for the class, MainActivity is opened after the providers settle, and its update dialog is
 * checked for the version text and for the button that opens the update URL.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    /**
     * Shared by the class hooks: created before the tests and deleted after them.
     */
    private static File config;

    @BeforeClass
    public static void newVersionPublished() throws Exception {
        // The JSON marks an update as available and gives the version and the page that the
        // dialog's button should open.
        config = Host.remoteConfig("{\"isUpdate\": \"true\", \"version\": \"2.2\", \"updateUrl\": \"https://example.com/update\"}");
    }

    @AfterClass
    public static void restore() {
        // Clears the config property and removes the file, so later test classes fall back to
        // their own settings.
        System.clearProperty(FirebaseRemoteConfig.FILE_SETTING);
        config.delete();
    }

    @Test
    public void updateDialogShowsTheNewVersionAndOpensTheUpdatePage() {
        // The providers are started and idled before MainActivity is built, so the fetched values
        // are active when its dialog is decided.
        Host.startProviders();
        Host.idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();

        assertTrue(activity.updateDialog.isShowing());
        assertEquals("Version 2.2", ((TextView) activity.updateDialog.findViewById(R.id.version)).getText().toString());
        assertEquals("Faster search and new recipes",
                ((TextView) activity.updateDialog.findViewById(R.id.text1)).getText().toString());

        // The update button should start an ACTION_VIEW intent whose data is the configured URL.
        activity.updateDialog.findViewById(R.id.update).performClick();
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://example.com/update", update.getDataString());
    }
}
