/*
 * Robolectric tests of the food home screen in MaterialActivity over Host's data providers: both
 * item lists and both sponsor carousels fill, data delivered again is not duplicated, sponsor
 * timers stop when data is delivered again or the screen is left, a late delivery after leaving is
 * dropped, an item tap opens WebviewActivity, and rotation keeps a single screen. Each test calls
 * Host.idle() after acting and before asserting.
 */
package app.food.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Activity.WebviewActivity;
import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class FoodHomeFragmentTest {

    /**
     * Only the grid's attached child views are read, in on-screen order, so items scrolled out of
     * view would be missing.
     */
    static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++)
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        return titles;
    }

    /** A cancelled Timer refuses new tasks; a live one is cancelled here so it leaves no thread. */
    public static boolean cancelled(Timer timer) {
        try {
            timer.schedule(new TimerTask() { public void run() { } }, 60000);
        } catch (IllegalStateException e) {
            return true;
        }
        // Cancelling the live timer also drops the probe task; a second call on the same timer
        // then returns true.
        timer.cancel();
        return false;
    }

    private FoodHomeFragment start() {
        Host.startProviders();
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        Host.idle();
        // The cast expects the food screen to be the one MaterialActivity shows after setup.
        return (FoodHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void foodPageListsFoodAndFoodTrainAndFillsBothCarousels() {
        FoodHomeFragment home = start();
        assertEquals("[Pizza, Burger, Noodles]", titles(home.foodRecycler).toString());
        assertEquals("[Biryani, Thali]", titles(home.foodTrainRecycler).toString());
        assertEquals(View.VISIBLE, home.foodTrainText.getVisibility());
        assertEquals(2, home.topPager.getAdapter().getCount());
        assertEquals(2, home.bottomPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.topLayout.getVisibility());
        assertEquals(View.VISIBLE, home.bottomPager.getVisibility());
    }

    @Test
    public void dataDeliveredAgainShowsEachItemAndSponsorOnce() {
        FoodHomeFragment home = start();
        String[] paths = {"s5", "s6", "Food", "FoodTrain"};
        // Paths and callbacks are paired by index; each fresh callback gets its path's data twice,
        // and the unchanged titles and counts below show that a second delivery replaces the first
        // instead of appending.
        ValueEventListener[] callbacks = {new FirstSponsorListener(home), new SecondSponsorListener(home), new FoodItemsListener(home), new FoodTrainItemsCallback(home)};
        for (int i = 0; i < paths.length; i++) Host.deliverTwice(paths[i], callbacks[i]);
        Host.idle();
        assertEquals("[Pizza, Burger, Noodles]", titles(home.foodRecycler).toString());
        assertEquals("[Biryani, Thali]", titles(home.foodTrainRecycler).toString());
        assertEquals(2, home.topPager.getAdapter().getCount());
        assertEquals(2, home.bottomPager.getAdapter().getCount());
    }

    @Test
    public void sponsorRedeliveryStopsTheOldTimersAndLeavingStopsAllAndDropsPendingData() {
        FoodHomeFragment home = start();
        MaterialActivity activity = (MaterialActivity) home.getActivity();
        // The timers are captured before new sponsor listeners are added, since new data should
        // cancel them.
        Timer top = home.topTimer, bottom = home.bottomTimer;
        home.topSponsorRequest.addValueEventListener(new FirstSponsorListener(home));
        home.bottomSponsorRequest.addValueEventListener(new SecondSponsorListener(home));
        Host.idle();
        // With short-circuit evaluation, bottom is probed only when top was already cancelled.
        assertTrue(cancelled(top) && cancelled(bottom));
        // Switching to grocery leaves the food screen, whose current timers must then be stopped.
        activity.bottomNavigation.setSelectedItemId(R.id.grocery);
        Host.idle();
        assertTrue(cancelled(home.topTimer) && cancelled(home.bottomTimer));

        // Created and started but not resumed, then destroyed before idling, so the data arrives
        // only after the screen is gone and must not create timers or adapters.
        ActivityController<MaterialActivity> pending = Robolectric.buildActivity(MaterialActivity.class).create().start();
        home = (FoodHomeFragment) pending.get().getSupportFragmentManager().findFragmentById(R.id.frame_container);
        pending.destroy();
        Host.idle();
        assertNull(home.topTimer);
        assertNull(home.bottomTimer);
        assertNull(home.foodRecycler.getAdapter());
        assertNull(home.foodTrainRecycler.getAdapter());
    }

    @Test
    public void itemTapOpensTheBrowserOnItsUrl() {
        FoodHomeFragment home = start();
        home.foodTrainRecycler.getChildAt(0).performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        // Launching WebviewActivity with the captured intent checks that the item's address
        // reaches the WebView.
        WebView web = Robolectric.buildActivity(WebviewActivity.class, next).setup().get().findViewById(R.id.webview);
        assertEquals("https://example.com/t/2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void foodStaysOneScreenAfterRotationAndBackLeaves() {
        Host.startProviders();
        ActivityController<MaterialActivity> controller = Robolectric.buildActivity(MaterialActivity.class).setup();
        // Recreating the activity simulates a configuration change; no back stack entry must be
        // left, so one back press finishes the activity.
        controller.recreate();
        Host.idle();
        MaterialActivity activity = controller.get();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof FoodHomeFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
