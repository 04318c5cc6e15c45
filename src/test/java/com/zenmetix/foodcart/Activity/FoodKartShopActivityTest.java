package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.tabs.TabLayout;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodKartShopActivityTest {

    @Test
    public void hubShowsTheSevenShopTabsAndOpensSearchAndSavedItems() {
        FoodKartShopActivity hub = ShopHub.open();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < hub.tabLayout.getTabCount(); i++) titles.add(hub.tabLayout.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("All", "Kitchen", "Appliances", "Essentials", "Cooking", "Masala", "Grocery"), titles);
        assertEquals(TabLayout.MODE_SCROLLABLE, hub.tabLayout.getTabMode());

        hub.getView().findViewById(R.id.search).performClick();
        assertEquals(ShopSearchActivity.class.getName(), shadowOf(hub.getActivity()).getNextStartedActivity().getComponent().getClassName());
        hub.getView().findViewById(R.id.saved).performClick();
        assertEquals(SavedShop.class.getName(), shadowOf(hub.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
