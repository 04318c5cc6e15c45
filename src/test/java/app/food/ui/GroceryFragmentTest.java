package app.food.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroceryFragmentTest {

    @Test
    public void groceryItemListsTheGroceryDataAndFoodSwitchesBack() {
        Host.startProviders();
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        activity.bottomNavigation.setSelectedItemId(R.id.grocery);
        Host.idle();
        GroceryFragment grocery = (GroceryFragment) fragments.findFragmentById(R.id.frame_container);
        assertEquals("[Vegetables, Fruits, Dairy]", FoodHomeFragmentTest.titles(grocery.groceryRecycler).toString());
        assertEquals(2, grocery.sponsorPager1.getAdapter().getCount());
        assertEquals(2, grocery.sponsorPager2.getAdapter().getCount());

        activity.bottomNavigation.setSelectedItemId(R.id.food);
        Host.idle();
        assertTrue(fragments.findFragmentById(R.id.frame_container) instanceof FoodHomeFragment);
    }
}
