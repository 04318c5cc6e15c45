/*
 * Drives the recipe hub on the home screen through HomeTabs and checks its thirteen category tabs
 * against the TABS table: each page's count label, the order of its grid rows and the details
 * screen a tapped row opens. Other tests hand each page's database callback its data a second
 * time, remove the hub before any data arrives, and point the database at a missing file to see
 * the error toasts. Every test starts from HomeTabs.recipes(), which builds a fresh MainActivity,
 * selects its first tab and idles the Host so data is in place before anything is read.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenmetix.foodcart.Activity.ReceipeSearchActivity;
import com.zenmetix.foodcart.Activity.RecipeDetailsActivity;
import com.zenmetix.foodcart.Activity.RecipeSaveActivity;
import com.zenmetix.foodcart.Activity.HomeTabs;
import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

@RunWith(RobolectricTestRunner.class)
public class RecipeFragmentTest {

    /** Tab title, count, then the recipe names newest first, as the stand-in data holds them. */
    private static final String[][] TABS = {
            {"All", "3", "Chicken Biryani", "Paneer Tikka", "Masala Dosa"},
            {"Veg", "2", "Palak Paneer", "Aloo Gobi"},
            {"Chicken", "2", "Chicken Curry", "Butter Chicken"},
            {"Mutton", "2", "Mutton Keema", "Mutton Rogan Josh"},
            {"Fish", "2", "Fish Curry", "Fish Fry"},
            {"Egg", "2", "Egg Curry", "Egg Bhurji"},
            {"FastFood", "2", "Cheese Pizza", "Veg Burger"},
            {"Dessert", "2", "Rasmalai", "Gulab Jamun"},
            {"Beverages", "2", "Masala Chai", "Mango Lassi"},
            {"Sweets", "2", "Jalebi", "Kaju Katli"},
            {"Breakfast", "2", "Upma", "Poha"},
            {"Snacks", "2", "Pakora", "Samosa"},
            {"Others", "2", "Raita", "Mint Chutney"}};

    /**
     * The hub must hold thirteen scrollable tabs, and its save and search buttons must each start
     * their own screen.
     */
    @Test
    public void hubOpensSavedRecipesAndSearch() {
        RecipeFragment hub = HomeTabs.recipes();
        assertEquals(13, hub.tabLayout.getTabCount());
        assertEquals(TabLayout.MODE_SCROLLABLE, hub.tabLayout.getTabMode());

        hub.saveButton.performClick();
        // getNextStartedActivity takes the oldest start not yet read, so reading it right after
        // each click pairs the intent with the button that caused it.
        Intent saved = shadowOf(hub.getActivity()).getNextStartedActivity();
        assertEquals(RecipeSaveActivity.class.getName(), saved.getComponent().getClassName());
        hub.searchButton.performClick();
        Intent search = shadowOf(hub.getActivity()).getNextStartedActivity();
        assertEquals(ReceipeSearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void everyCategoryShowsItsCountAndRecipesNewestFirstAndOpensTheTappedOne() {
        RecipeFragment hub = HomeTabs.recipes();
        // Row i of TABS describes tab i, so the table's order must match the hub's tab order.
        for (int i = 0; i < TABS.length; i++) {
            String[] tab = TABS[i];
            assertEquals(tab[0], hub.tabLayout.getTabAt(i).getText().toString());
            // HomeTabs.tab jumps to page i without a smooth scroll and idles, so the page's data
            // has been delivered before its view is read.
            View page = HomeTabs.tab(hub, i).getView();
            // The tab title is passed as the assertion message, so a failure names the category;
            // tab[1] is the expected count text, e.g. "3" for All.
            assertEquals(tab[0], tab[1], ((TextView) page.findViewById(R.id.totalRecipe)).getText().toString());
            RecyclerView grid = page.findViewById(R.id.recyclerView);
            // subList(2, length) drops the title and count, leaving e.g. [Chicken Biryani, Paneer
            // Tikka, Masala Dosa] for All, compared in the grid's row order.
            assertEquals(Arrays.asList(tab).subList(2, tab.length), HomeTabs.titles(grid));

            // Clicking the second row (index 1) must open the details of tab[3], the second name:
            // Paneer Tikka on All, Aloo Gobi on Veg.
            grid.getChildAt(1).performClick();
            Intent details = shadowOf(hub.getActivity()).getNextStartedActivity();
            assertEquals(RecipeDetailsActivity.class.getName(), details.getComponent().getClassName());
            // The recipe travels as a serializable extra under "recipe", and getN() returns its
            // name.
            assertEquals(tab[3], ((RecipeModel) details.getSerializableExtra("recipe")).getN());
        }
    }

    /** Each tab's database callback, in tab order. */
    private static final String[] CALLBACKS = {"RecipeLoadCallback", "VegRecipeListener", "ChickenRecipeCallback",
            "MuttonRecipeCallback", "FishLoadCallback", "EggRecipeCallback", "FastFoodRecipeListener",
            "DessertRecipeCallback", "BeveragesRecipeCallback", "SweetsRecipeListener", "BreakfastRecipeCallback",
            "SnacksRecipeCallback", "OthersRecipeCallback"};

    @Test
    public void dataDeliveredAgainShowsEachRecipeOnceNewestFirst() throws Exception {
        RecipeFragment hub = HomeTabs.recipes();
        for (int i = 0; i < TABS.length; i++) {
            Fragment page = HomeTabs.tab(hub, i);
            // Each callback class is looked up by name in app.food.ui and built with its first
            // public constructor, given the page fragment; the cast holds only if every listed
            // class is a ValueEventListener.
            ValueEventListener callback = (ValueEventListener) Class.forName("app.food.ui." + CALLBACKS[i]).getConstructors()[0].newInstance(page);
            // The All tab's callback is fed the "Recipe" path; every other tab is fed the path
            // named by its title, e.g. "Veg". deliverTwice hands the same data over two times.
            Host.deliverTwice(i == 0 ? "Recipe" : TABS[i][0], callback);
            Host.idle();
            // After the second delivery the grid must still show each name once and in the same
            // order, so rows must not pile up across deliveries.
            assertEquals(TABS[i][0], Arrays.asList(TABS[i]).subList(2, TABS[i].length), HomeTabs.titles(page.getView().findViewById(R.id.recyclerView)));
        }
    }

    @Test
    public void pagesWhoseViewIsGoneBeforeTheirDataArrivesGetNothing() {
        // closedBeforeData selects pages 3, 6, 9, 12 and then 0 without idling, collects every
        // page view present after each selection, removes the hub and only then idles so the data
        // arrives late.
        List<View> gone = HomeTabs.closedBeforeData(HomeTabs.recipes(), 3, 6, 9, 12, 0);
        // The list gains one entry per view per selection with no de-duplication, so the same page
        // can be counted more than once in these thirteen.
        assertEquals(13, gone.size());
        for (View page : gone) {
            // None of the collected views may have an adapter or a count text, since their data
            // came after the hub was gone.
            assertNull(((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter());
            assertEquals("", ((TextView) page.findViewById(R.id.totalRecipe)).getText().toString());
        }
    }

    @Test
    public void dataErrorShowsTheErrorToasts() {
        // The database setting names a file, missing.json, that the test expects to fail to load,
        // so each callback takes its error path.
        System.setProperty(FirebaseDatabase.FILE_SETTING, "missing.json");
        try {
            RecipeFragment hub = HomeTabs.recipes();
            assertNull(((RecyclerView) hub.getView().findViewById(R.id.recyclerView)).getAdapter());
            assertEquals("", ((TextView) hub.getView().findViewById(R.id.totalRecipe)).getText().toString());
            // Both the "Error" and the "Couldn't load" toasts must have been shown.
            assertTrue(ShadowToast.showedToast("Error"));
            assertTrue(ShadowToast.showedToast("Couldn't load"));
        } finally {
            // Cleared in finally so later tests in the same JVM read the normal data even when an
            // assertion above throws.
            System.clearProperty(FirebaseDatabase.FILE_SETTING);
        }
    }
}
