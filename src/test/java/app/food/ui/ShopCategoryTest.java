/*
 * Robolectric tests of the seven shop tabs opened through HomeTabs: each tab shows its item count
 * and titles in a two-column grid, data delivered again is shown once, an item tap opens
 * WebviewActivity with the item's address, tabs closed before their data get nothing, and a data
 * error shows the "Error" toast.
 */
package app.food.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Activity.FoodKartShopActivity;
import com.zenmetix.foodcart.Activity.HomeTabs;
import com.zenmetix.foodcart.Activity.WebviewActivity;
import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopCategoryTest {

    /**
     * Entry i is the expected titles of tab i in tab order; its size is the count the tab must
     * show, e.g. three titles give "3".
     */
    private static final List<List<String>> ITEMS = Arrays.asList(
            Arrays.asList("Non-stick Pan", "Rice Cooker", "Olive Oil"),
            Arrays.asList("Chef Knife", "Cutting Board", "Steel Ladle"),
            Arrays.asList("Mixer Grinder", "Toaster"),
            Arrays.asList("Sunflower Oil", "Basmati Rice"),
            Arrays.asList("Pressure Cooker", "Iron Tawa"),
            Arrays.asList("Garam Masala", "Turmeric Powder", "Chilli Powder"),
            Arrays.asList("Whole Wheat Atta", "Toor Dal"));

    @Test
    public void eachTabShowsItsCountAndItsItemsInTwoColumns() {
        FoodKartShopActivity hub = HomeTabs.open();
        for (int i = 0; i < ITEMS.size(); i++) {
            View tab = HomeTabs.tab(hub, i).getView();
            RecyclerView grid = tab.findViewById(R.id.recyclerView);
            // The count label holds the list size as text.
            assertEquals(String.valueOf(ITEMS.get(i).size()), ((TextView) tab.findViewById(R.id.totalItem)).getText().toString());
            assertEquals(ITEMS.get(i), HomeTabs.titles(grid));
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void dataDeliveredAgainShowsEachItemOnce() throws Exception {
        FoodKartShopActivity hub = HomeTabs.open();
        String[] paths = {"Shop", "Kitchen", "Appliance", "Essentials", "Cooking", "Masala", "GroceryShop"};
        // Callback classes are listed in the same tab order as the paths.
        Class<?>[] callbacks = {FoodShopDataListener.class, ShopListCallback.class, ApplianceShopListener.class,
                EssentialsFoodShopCallback.class, CookingListCallback.class, MasalaListCallback.class, GroceryFoodShopCallback.class};
        for (int i = 0; i < paths.length; i++) {
            Fragment tab = HomeTabs.tab(hub, i);
            // Takes the first public constructor and passes the tab fragment, so each class must
            // have exactly one public constructor taking its tab.
            ValueEventListener callback = (ValueEventListener) callbacks[i].getConstructors()[0].newInstance(tab);
            Host.deliverTwice(paths[i], callback);
            Host.idle();
            // The path is the assertion message, naming the tab that failed.
            assertEquals(paths[i], ITEMS.get(i), HomeTabs.titles(tab.getView().findViewById(R.id.recyclerView)));
        }
    }

    @Test
    public void itemTapOpensTheItemsPageInTheBrowser() {
        FoodKartShopActivity hub = HomeTabs.open();
        RecyclerView grid = HomeTabs.tab(hub, 1).getView().findViewById(R.id.recyclerView);
        // The second item of tab 1, the kitchen list.
        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(hub.getActivity()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/shop/105", opened.getStringExtra("url"));
    }

    @Test
    public void tabsWhoseViewIsGoneBeforeTheirDataArrivesGetNothing() {
        // One view is expected back for every tab.
        List<View> gone = HomeTabs.closedBeforeData(HomeTabs.open(), 3, 6, 0);
        assertEquals(ITEMS.size(), gone.size());
        for (View tab : gone) {
            assertNull(((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter());
            // An empty count label shows the count was never set.
            assertEquals("", ((TextView) tab.findViewById(R.id.totalItem)).getText().toString());
        }
    }

    @Test
    public void dataErrorShowsTheErrorToast() {
        // The database stub is pointed at another data file; with it the first tab must show the
        // "Error" toast and no items.
        System.setProperty(FirebaseDatabase.FILE_SETTING, "stubs/firebase/missing.json");
        try {
            FoodKartShopActivity hub = HomeTabs.open();
            assertEquals("Error", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) HomeTabs.tab(hub, 0).getView().findViewById(R.id.recyclerView)).getChildCount());
        } finally {
            // Cleared in finally so a failed assertion does not leave the setting for later tests
            // in the same JVM.
            System.clearProperty(FirebaseDatabase.FILE_SETTING);
        }
    }
}
