/*
 * Opens the recipe search screen with the very intent the recipe hub's search button started, so
 * it searches the recipes the All tab loaded, and checks the results grid after each text change.
 * Host.idle after each setText lets the filtering run before the rows are read.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.fragment.RecipeFragment;

@RunWith(RobolectricTestRunner.class)
public class ReceipeSearchActivityTest {

    @Test
    public void typingFiltersTheRecipesTheAllTabLoadedAndTheFieldShowsNoMic() {
        RecipeFragment hub = HomeTabs.recipes();
        hub.searchButton.performClick();
        ReceipeSearchActivity search = Robolectric.buildActivity(ReceipeSearchActivity.class,
                shadowOf(hub.getActivity()).getNextStartedActivity()).setup().get();
        RecyclerView grid = search.findViewById(R.id.searchRecycleview);
        // getCompoundDrawables returns left, top, right and bottom; all four must be null, so the
        // field shows no icon at either end.
        assertArrayEquals(new Drawable[4], search.searchInput.getCompoundDrawables());

        search.searchInput.setText("paneer");
        Host.idle();
        assertEquals(Arrays.asList("Paneer Tikka"), HomeTabs.titles(grid));
        // The match is case-sensitive; with none the grid keeps the last results.
        search.searchInput.setText("Biryani");
        Host.idle();
        assertEquals(Arrays.asList("Paneer Tikka"), HomeTabs.titles(grid));
        // "a" occurs in every All-tab name, and the results keep that tab's order.
        search.searchInput.setText("a");
        Host.idle();
        assertEquals(Arrays.asList("Chicken Biryani", "Paneer Tikka", "Masala Dosa"), HomeTabs.titles(grid));
    }
}
