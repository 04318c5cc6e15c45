/*
 * Robolectric tests for the shop search screen. Each test reaches the screen through the hub's
 * search button, so the search has the All-tab items to filter. The tests check typed filtering,
 * the empty-result state, and that a speech result is lowercased into the query.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {

    /** Opens the search from the hub, whose All tab loads the items the search filters. */
    private static ShopSearchActivity open() {
        // The hub comes from HomeTabs and the search activity is built from the intent its search
        // button starts.
        FoodKartShopActivity hub = HomeTabs.open();
        hub.getView().findViewById(R.id.search).performClick();
        return Robolectric.buildActivity(ShopSearchActivity.class, shadowOf(hub.getActivity()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void typingFiltersTheAllTabItemsAndANonMatchEmptiesTheGrid() {
        ShopSearchActivity search = open();
        search.searchInput.setText("oil");
        // Drains the looper after each text change so the filtered grid is bound before its titles
        // are read.
        Host.idle();
        assertEquals(Arrays.asList("Olive Oil"), HomeTabs.titles(search.shopResults));

        // Adding "zzz" leaves no match, so the grid is empty and the no-results view becomes
        // visible.
        search.searchInput.setText("oil zzz");
        Host.idle();
        assertEquals(Arrays.asList(), HomeTabs.titles(search.shopResults));
        assertEquals(View.VISIBLE, search.noResults.getVisibility());
    }

    @Test
    public void aSpeechResultBecomesTheQuery() {
        ShopSearchActivity search = open();
        Intent result = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("Rice COOKER")));
        // onActivityResult is called directly with the result intent. "Rice COOKER" becomes the
        // query "rice cooker", which matches exactly Rice Cooker.
        search.onActivityResult(6, Activity.RESULT_OK, result);
        Host.idle();
        assertEquals("rice cooker", search.searchInput.getText().toString());
        assertEquals(Arrays.asList("Rice Cooker"), HomeTabs.titles(search.shopResults));
    }
}
