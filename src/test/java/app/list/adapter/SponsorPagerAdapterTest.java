/*
 * Starts MaterialActivity with its home fragment and checks the two sponsor carousels: a tap on
 * the top pager's first page starts a view intent for that sponsor's address, and after real time
 * passes both pagers have moved to page 1. Host.startProviders runs before the activity is built
 * and Host.idle after it, so the carousels have their data when read.
 */
package app.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.food.ui.FoodHomeFragment;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SponsorPagerAdapterTest {

    @Test
    public void carouselAdvancesByItselfAndATapOpensTheSponsorUrl() throws InterruptedException {
        Host.startProviders();
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        Host.idle();
        FoodHomeFragment home = (FoodHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Before any timer tick the top pager rests on its first page.
        assertEquals(0, home.topPager.getCurrentItem());
        home.topPager.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/sponsor/s5/1", view.getDataString());

        // The timers tick every 3.5 s; the first tick shows page 0, the second page 1.
        Thread.sleep(7500);
        // 7.5 s of wall-clock sleep covers two ticks with margin; idling then runs the page
        // changes the timers posted to the main looper.
        Host.idle();
        assertEquals(1, home.topPager.getCurrentItem());
        assertEquals(1, home.bottomPager.getCurrentItem());
    }
}
