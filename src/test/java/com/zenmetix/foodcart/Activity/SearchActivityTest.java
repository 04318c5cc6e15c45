/*
 * Robolectric tests for the search screen. Its recent list is filled from home records, typing
 * swaps it for a filtered grid, speech results become the query, and hearts store or delete rows
 * through FavouriteDbHelper. The @Before method builds one activity per test after starting the
 * providers. The title helper forces a layout pass so row views exist before they are read. Two
 * tests also feed extra snapshots or a failing data file to the listeners, and one destroys the
 * screen before any data arrives.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import app.favourite.FavouriteDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.FirebaseDatabase;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Rebuilt for every test by start(), so no list or query state carries over between tests.
     */
    private SearchActivity activity;

    @Before
    public void start() {
        Host.startProviders();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Host.idle();
    }

    /**
     * Measures and lays out the list at exactly 1000 by 2000, which makes the RecyclerView create
     * its child views. It then reads the text of the given view id in the child at that index. The
     * child index equals the adapter position only while every row is laid out.
     */
    private String title(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void recentListShowsHomeRecordsAndOpensTheTappedLink() {
        // Four home records are expected, and the second one is Burger Hub.
        assertEquals(4, activity.recentResults.getAdapter().getItemCount());
        assertEquals("Burger Hub", title(activity.recentResults, 1, R.id.textView));

        // The started intent is read from the application's shadow; it should target
        // WebviewActivity with the record's URL in the "url" extra.
        activity.recentResults.getChildAt(1).performClick();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/home/2", started.getStringExtra("url"));
    }

    @Test
    public void typingFiltersOnChefImageANonMatchEmptiesTheGridAndClearingShowsRecentAgain() {
        // "market" leaves a single match, Spice Market, and the grid replaces the recent list.
        activity.searchInput.setText("market");
        assertEquals(View.VISIBLE, activity.searchResults.getVisibility());
        assertEquals(View.INVISIBLE, activity.recentResults.getVisibility());
        assertEquals(1, activity.searchResults.getAdapter().getItemCount());
        assertEquals("Spice Market", title(activity.searchResults, 0, R.id.favouriteName));
        // With no match the grid's adapter is null rather than empty, and the no-results view
        // shows.
        activity.searchInput.setText("sushi");
        assertEquals(null, activity.searchResults.getAdapter());
        assertEquals(View.VISIBLE, activity.noResults.getVisibility());

        // Clearing the query brings the recent list back; noResults becomes GONE, not INVISIBLE.
        activity.searchInput.setText("");
        assertEquals(View.INVISIBLE, activity.searchResults.getVisibility());
        assertEquals(View.VISIBLE, activity.recentResults.getVisibility());
        assertEquals(View.GONE, activity.noResults.getVisibility());
    }

    @Test
    public void aSecondSnapshotReplacesTheRecentRows() {
        // The same observer is registered twice, so two snapshots arrive. A count of 4 rather than
        // 8 shows that the second snapshot replaces the rows instead of appending to them.
        app.home.listeners.SearchResultsObserver observer = new app.home.listeners.SearchResultsObserver(activity);
        activity.homeRef.addValueEventListener(observer);
        activity.homeRef.addValueEventListener(observer);
        Host.idle();
        assertEquals(4, activity.recentResults.getAdapter().getItemCount());
    }

    @Test
    public void aClosedSearchGetsNoData() {
        // The activity is only created, then destroyed before the looper runs, so data arriving
        // afterwards must leave the recent list without an adapter.
        ActivityController<SearchActivity> closed = Robolectric.buildActivity(SearchActivity.class).create();
        closed.destroy();
        Host.idle();
        assertNull(closed.get().recentResults.getAdapter());
    }

    @Test
    public void micTapStartsSpeechInputAndItsResultBecomesTheQuery() {
        long now = android.os.SystemClock.uptimeMillis();
        // An ACTION_UP one pixel inside the input's right edge, at y 5, is the tap the test
        // expects to start speech recognition for a result.
        activity.searchInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, activity.searchInput.getRight() - 1, 5, 0));
        org.robolectric.shadows.ShadowActivity.IntentForResult speech = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", speech.intent.getAction());

        // Two candidates are returned; the query becomes the first one in lower case, "burger",
        // which then matches Burger Hub.
        Intent result = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new java.util.ArrayList<>(java.util.Arrays.asList("Burger", "burgers")));
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, result);
        assertEquals("burger", activity.searchInput.getText().toString());
        assertEquals("Burger Hub", title(activity.searchResults, 0, R.id.favouriteName));
    }

    /**
     * Drains the looper so the Material snackbar is attached, then returns its message text from
     * the activity's view tree.
     */
    private String snackbar() {
        Host.idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    @Test
    public void heartAddsTheResultToFavoriteTableAndTheStoredRowLetsItBeRemoved() {
        activity.searchInput.setText("pizza");
        // Called only for its layout pass, so that child 0 exists before its heart is tapped.
        title(activity.searchResults, 0, R.id.favouriteName);
        activity.searchResults.getChildAt(0).findViewById(R.id.favouriteBorder).performClick();
        assertTrue(snackbar().startsWith("Added to Favourites"));
        Cursor rows = new FavouriteDbHelper(activity).getFavouriteRecords();
        // Exactly one row is stored, holding the result's id, title and URL; the second moveToNext
        // returning false confirms there is no duplicate.
        assertTrue(rows.moveToNext());
        assertEquals("1", rows.getString(rows.getColumnIndex("id")));
        assertEquals("Pizza Corner", rows.getString(rows.getColumnIndex("itemTitle")));
        assertEquals("https://example.com/home/1", rows.getString(rows.getColumnIndex("itemUrl")));
        assertFalse(rows.moveToNext());

        // a fresh search binds the stored status: the heart shows saved, and a tap removes it
        activity.searchInput.setText("");
        activity.searchInput.setText("pizza");
        title(activity.searchResults, 0, R.id.favouriteName);
        View heart = activity.searchResults.getChildAt(0).findViewById(R.id.favouriteBorder);
        // The heart's background resource shows the saved state before the tap and the unsaved one
        // after it.
        assertEquals(R.mipmap.hoteds, shadowOf(heart.getBackground()).getCreatedFromResId());
        heart.performClick();
        assertTrue(snackbar().startsWith("Item removed from favourites"));
        assertEquals(0, new FavouriteDbHelper(activity).getFavouriteRecords().getCount());
        assertEquals(R.mipmap.unhoted, shadowOf(heart.getBackground()).getCreatedFromResId());
    }

    @Test
    public void dataErrorAndAMessageShowAToast() {
        // Points the database stub at a missing file so the load fails. The finally block clears
        // the property so later tests read the default data again.
        System.setProperty(FirebaseDatabase.FILE_SETTING, "stubs/firebase/missing.json");
        try {
            SearchActivity failed = Robolectric.buildActivity(SearchActivity.class).setup().get();
            Host.idle();
            assertEquals("Error", ShadowToast.getTextOfLatestToast());
            // After the failure the recent list has no adapter; showMessage is then checked to
            // raise its own toast.
            assertEquals(null, failed.recentResults.getAdapter());
            failed.showMessage("Offline");
            assertEquals("Offline", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty(FirebaseDatabase.FILE_SETTING);
        }
    }
}
