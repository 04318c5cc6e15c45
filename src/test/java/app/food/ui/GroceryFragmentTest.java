/*
 * Robolectric test of the grocery screen reached through the bottom navigation: it checks the
 * grocery list and both sponsor pagers fill, that data delivered again to fresh callbacks is not
 * duplicated, that sponsor timers stop on new sponsor data and when switching back to food, and
 * that data arriving after the screen is left creates no timers or adapter.
 */
package app.food.ui;

import static app.food.ui.FoodHomeFragmentTest.cancelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class GroceryFragmentTest {

    @Test
    public void groceryItemListsTheGroceryDataAndFoodSwitchesBackStoppingTimersAndData() {
        Host.startProviders();
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        activity.bottomNavigation.setSelectedItemId(R.id.grocery);
        Host.idle();
        GroceryFragment grocery = (GroceryFragment) fragments.findFragmentById(R.id.frame_container);
        assertEquals("[Vegetables, Fruits, Dairy]", FoodHomeFragmentTest.titles(grocery.groceryRecycler).toString());
        assertEquals(2, grocery.sponsorPager1.getAdapter().getCount());
        assertEquals(2, grocery.sponsorPager2.getAdapter().getCount());
        // The same data delivered again to fresh callbacks shows the same items and sponsors.
        String[] paths = {"s7", "s8", "Grocery"};
        // Paths and callbacks are paired by index: s7 and s8 feed the two sponsor callbacks and
        // "Grocery" the item list.
        ValueEventListener[] callbacks = {new GroceryFirstSponsorCallback(grocery), new GrocerySponsorCallback(grocery), new GroceryItemCallback(grocery)};
        for (int i = 0; i < paths.length; i++) Host.deliverTwice(paths[i], callbacks[i]);
        Host.idle();
        assertEquals("[Vegetables, Fruits, Dairy]", FoodHomeFragmentTest.titles(grocery.groceryRecycler).toString());
        assertEquals(2, grocery.sponsorPager1.getAdapter().getCount());
        assertEquals(2, grocery.sponsorPager2.getAdapter().getCount());
        // Note the crossed names: one holds the second pager's timer and two the first's; both are
        // taken before the new sponsor listeners are added.
        Timer one = grocery.sponsorPager2Timer, two = grocery.sponsorPager1Timer;
        grocery.sponsorRefOne.addValueEventListener(new GroceryFirstSponsorCallback(grocery));
        grocery.sponsorRefTwo.addValueEventListener(new GrocerySponsorCallback(grocery));
        Host.idle();
        assertTrue(cancelled(one) && cancelled(two));

        activity.bottomNavigation.setSelectedItemId(R.id.food);
        Host.idle();
        assertTrue(fragments.findFragmentById(R.id.frame_container) instanceof FoodHomeFragment);
        // The old fragment's timers must already be stopped once food replaces it.
        assertTrue(cancelled(grocery.sponsorPager2Timer) && cancelled(grocery.sponsorPager1Timer));

        // Left before its data arrives: the data is dropped.
        activity.bottomNavigation.setSelectedItemId(R.id.grocery);
        // Running the pending transactions at once makes each switch take effect before
        // Host.idle() lets the data through, so the new grocery fragment is gone by then.
        fragments.executePendingTransactions();
        grocery = (GroceryFragment) fragments.findFragmentById(R.id.frame_container);
        activity.bottomNavigation.setSelectedItemId(R.id.food);
        fragments.executePendingTransactions();
        Host.idle();
        // No timer or adapter may be created from data that lands after the view is gone.
        assertNull(grocery.sponsorPager2Timer);
        assertNull(grocery.sponsorPager1Timer);
        assertNull(grocery.groceryRecycler.getAdapter());
    }
}
