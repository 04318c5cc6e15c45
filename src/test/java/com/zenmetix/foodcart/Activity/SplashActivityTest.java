/*
 * Robolectric test for the splash screen: the activity animates two of its views on create and,
 * after a delay, starts MaterialActivity and finishes itself.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashAnimatesThenHandsOverToMaterialActivity() throws InterruptedException {
        // Only create() runs, so the check covers what onCreate sets up without resuming the
        // activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNotNull(splash.findViewById(R.id.constraintLayout).getAnimation());
        assertNotNull(splash.findViewById(R.id.splash).getAnimation());
        // Right after create nothing has been started yet, so the handover must be delayed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Waits two seconds of wall-clock time and then drains the main looper; only after that is
        // the handover to MaterialActivity expected, along with the splash finishing.
        Thread.sleep(2000);
        Host.idle();
        assertEquals(MaterialActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
