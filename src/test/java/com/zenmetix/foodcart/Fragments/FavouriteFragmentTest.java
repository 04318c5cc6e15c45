/*
 * Robolectric tests for the favourites screen, which is built as an activity. Favourites are
 * created through the real search screen's heart buttons, then the list is checked for
 * newest-first order, link opening, and removal by heart or by swipe, with the database count
 * checked after each removal. Other tests check the empty state with two sponsor carousels,
 * cancellation of slide timers when sponsor data is redelivered or the screen is closed, and the
 * error toast when the data file is missing.
 */
package com.zenmetix.foodcart.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.food.ui.FoodHomeFragmentTest.cancelled;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.favourite.FavouriteDbHelper;
import app.food.ui.FavouriteSponsorLoader;
import app.food.ui.FavouriteSponsorSyncer;

import com.zenmetix.foodcart.Activity.SearchActivity;
import com.zenmetix.foodcart.Activity.WebviewActivity;
import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Timer;
import com.google.firebase.database.FirebaseDatabase;

@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {

    @Before
    public void start() {
        Host.startProviders();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /** Favourites the first match of each query with its heart on the search screen. */
    private static void favourite(String... queries) {
        // One search screen serves every query, so favourites are stored in the order the queries
        // are given.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Host.idle();
        for (String query : queries) {
            search.searchInput.setText(query);
            layout(search.searchResults);
            search.searchResults.getChildAt(0).findViewById(R.id.favouriteBorder).performClick();
        }
    }

    private static FavouriteFragment open() {
        FavouriteFragment screen = Robolectric.buildActivity(FavouriteFragment.class).setup().get();
        Host.idle();
        // Lays out the list right away, so callers can read child views without another pass.
        layout(screen.favouriteList);
        return screen;
    }

    /**
     * Looks rows up by adapter position rather than by child index, so the title stays correct
     * after items are removed.
     */
    private static String title(FavouriteFragment screen, int position) {
        return ((TextView) screen.favouriteList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.favouriteName)).getText().toString();
    }

    @Test
    public void listsFavouritesNewestFirstAndOpensTheTappedLink() {
        // Pizza is stored first and Burger second, so the newest-first list puts Burger Hub at 0
        // and Pizza Corner at 1.
        favourite("pizza", "burger");
        FavouriteFragment screen = open();

        assertEquals(2, screen.favouriteList.getAdapter().getItemCount());
        assertEquals("Burger Hub", title(screen, 0));
        assertEquals("Pizza Corner", title(screen, 1));
        assertEquals(View.INVISIBLE, screen.emptyGif.getVisibility());

        // Child 1 is Pizza Corner, whose link is home/1.
        screen.favouriteList.getChildAt(1).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/home/1", started.getStringExtra("url"));
    }

    @Test
    public void heartAndSwipeEachUnfavouriteOneAndTheRowLeftOpensItsOwnLink() {
        // Three favourites are stored, and the newest (from "grocery") is at position 0. Its heart
        // removes it, leaving Burger Hub at 0; a swipe at 0 then removes Burger, leaving Pizza
        // Corner, which opens home/1.
        favourite("pizza", "burger", "grocery");
        FavouriteFragment screen = open();

        screen.favouriteList.getChildAt(0).findViewById(R.id.favouriteBorder).performClick();
        layout(screen.favouriteList);
        assertEquals(2, screen.favouriteList.getAdapter().getItemCount());
        assertEquals("Burger Hub", title(screen, 0));
        assertEquals(2, new FavouriteDbHelper(screen).getFavouriteRecords().getCount());

        Host.swipe(screen.favouriteList, 0);
        layout(screen.favouriteList);
        assertEquals(1, screen.favouriteList.getAdapter().getItemCount());
        assertEquals("Pizza Corner", title(screen, 0));
        assertEquals(1, new FavouriteDbHelper(screen).getFavouriteRecords().getCount());
        screen.favouriteList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("https://example.com/home/1", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void withoutFavouritesShowsTheEmptyStateAndTheSponsorCarousels() {
        // With no favourites the empty state shows, and each sponsor carousel has 2 pages.
        FavouriteFragment screen = open();

        assertEquals(0, screen.favouriteList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.emptyGif.getVisibility());
        assertEquals(View.VISIBLE, screen.emptyText.getVisibility());
        assertEquals(View.VISIBLE, screen.relativeLayoutOne.getVisibility());
        assertEquals(2, screen.firstSliderPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.secondSliderPager.getVisibility());
        assertEquals(2, screen.secondSliderPager.getAdapter().getCount());
    }

    @Test
    public void sponsorRedeliveryStopsTheOldTimersAndClosingStopsAllAndDropsPendingData() {
        ActivityController<FavouriteFragment> shown = Robolectric.buildActivity(FavouriteFragment.class).setup();
        Host.idle();
        FavouriteFragment screen = shown.get();
        // The first timers are kept so the test can check they were cancelled once new listeners
        // delivered the sponsor data again.
        Timer first = screen.firstSlideTimer, second = screen.secondSlideTimer;
        screen.sponsorSourceOne.addValueEventListener(new FavouriteSponsorSyncer(screen));
        screen.sponsorSourceTwo.addValueEventListener(new FavouriteSponsorLoader(screen));
        Host.idle();
        assertTrue(cancelled(first) && cancelled(second));
        // Destroying the screen must also cancel whatever timers replaced the first ones.
        shown.destroy();
        assertTrue(cancelled(screen.firstSlideTimer) && cancelled(screen.secondSlideTimer));

        // Create followed by destroy before the looper runs means no sponsor data is applied, so
        // neither timer is ever created.
        ActivityController<FavouriteFragment> pending = Robolectric.buildActivity(FavouriteFragment.class).create();
        pending.destroy();
        Host.idle();
        assertNull(pending.get().firstSlideTimer);
        assertNull(pending.get().secondSlideTimer);
    }

    @Test
    public void sponsorDataErrorShowsTheErrorToastAndKeepsTheCarouselsHidden() {
        // A missing data file makes the sponsor load fail. The toast text is lower-case "error",
        // and both carousel containers stay GONE.
        System.setProperty(FirebaseDatabase.FILE_SETTING, "stubs/firebase/missing.json");
        try {
            FavouriteFragment screen = open();
            assertEquals("error", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, screen.relativeLayoutOne.getVisibility());
            assertEquals(View.GONE, screen.relativeLayoutTwo.getVisibility());
        } finally {
            System.clearProperty(FirebaseDatabase.FILE_SETTING);
        }
    }
}
