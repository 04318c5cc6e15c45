package app.food.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.b.n.g_2;

import com.zenmetix.foodcart.Activity.FoodKartShopActivity;
import com.zenmetix.foodcart.Activity.ShopHub;
import com.zenmetix.foodcart.Activity.WebviewActivity;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopCategoryTest {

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
        FoodKartShopActivity hub = ShopHub.open();
        for (int i = 0; i < ITEMS.size(); i++) {
            View tab = ShopHub.tab(hub, i).getView();
            RecyclerView grid = tab.findViewById(R.id.recyclerView);
            assertEquals(String.valueOf(ITEMS.get(i).size()), ((TextView) tab.findViewById(R.id.totalItem)).getText().toString());
            assertEquals(ITEMS.get(i), ShopHub.titles(grid));
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void itemTapOpensTheItemsPageInTheBrowser() {
        FoodKartShopActivity hub = ShopHub.open();
        RecyclerView grid = ShopHub.tab(hub, 1).getView().findViewById(R.id.recyclerView);
        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(hub.getActivity()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/shop/105", opened.getStringExtra("url"));
    }

    @Test
    public void dataErrorShowsTheErrorToast() {
        System.setProperty(g_2.FILE_SETTING, "stubs/firebase/missing.json");
        try {
            FoodKartShopActivity hub = ShopHub.open();
            assertEquals("Error", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) ShopHub.tab(hub, 0).getView().findViewById(R.id.recyclerView)).getChildCount());
        } finally {
            System.clearProperty(g_2.FILE_SETTING);
        }
    }
}
