/*
 * Robolectric test for the saved-shop screen, which lists favourite shop rows from the
 * ShopFavoriteTable database. It seeds rows directly through ShopDbHelper, opens the screen and
 * removes items one by one, first by swipe and then by the row checkbox. After each removal it
 * checks both the adapter's list and the favourites query, and finally reopens the screen to see
 * the empty state.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopDbHelper;
import app.shop.ShopItem;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedShopTest {

    /**
     * Writes one row straight into ShopFavoriteTable, bypassing the UI. The image is a local
     * resource URI and the page URL is derived from the id, so row 102 links to
     * example.com/shop/102; fStatus is stored as given.
     */
    private static void store(String id, String title, String status) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("itemTitle", title);
        values.put("itemImage", "android.resource://com.zenmetix.foodcart/drawable/placeholder");
        values.put("itemUrl", "https://example.com/shop/" + id);
        values.put("fStatus", status);
        new ShopDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("ShopFavoriteTable", null, values);
    }

    private static SavedShop open() {
        // Providers are started before the activity is built and the looper is drained afterwards,
        // so the list is already filled when the caller asserts on it.
        Host.startProviders();
        SavedShop saved = Robolectric.buildActivity(SavedShop.class).setup().get();
        Host.idle();
        return saved;
    }

    private static List<String> titles(List<ShopItem> items) {
        List<String> titles = new ArrayList<>();
        for (ShopItem item : items) titles.add(item.title);
        return titles;
    }

    @Test
    public void listsSavedItemsRemovesThemBySwipeAndCheckboxThenShowsTheEmptyState() {
        store("101", "Non-stick Pan", "1");
        store("102", "Rice Cooker", "1");
        store("103", "Olive Oil", "0");
        store("104", "Chef Knife", "1");
        SavedShop saved = open();
        assertEquals(Arrays.asList("Non-stick Pan", "Rice Cooker", "Chef Knife"), HomeTabs.titles(saved.recyclerView));
        assertEquals(View.INVISIBLE, saved.emptyGif.getVisibility());

        // Swiping position 0 removes Non-stick Pan from the in-memory list and from the table; the
        // favourites query then returns 2 rows.
        Host.swipe(saved.recyclerView, 0);
        assertEquals(Arrays.asList("Rice Cooker", "Chef Knife"), titles(saved.items));
        Cursor favorites = new ShopDbHelper(saved).getFavorites();
        assertEquals(2, favorites.getCount());
        favorites.close();
        // The row left opens its own page.
        saved.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("https://example.com/shop/102", shadowOf(saved).getNextStartedActivity().getStringExtra("url"));

        // This holder is kept so it can be reused below after its checkbox has been ticked.
        RecyclerView.ViewHolder checked = saved.recyclerView.findViewHolderForAdapterPosition(0);
        // Ticking the hot checkbox on Rice Cooker removes it, leaving only Chef Knife.
        checked.itemView.findViewById(R.id.hot).performClick();
        assertEquals(Arrays.asList("Chef Knife"), titles(saved.items));
        // The checked row, reused for the item left, shows unchecked, so one tap removes that too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Emptying the pool, putting back only the ticked holder and capping view type 0 at one
        // holder makes notifyDataSetChanged rebind Chef Knife onto that same holder.
        RecyclerView.RecycledViewPool pool = saved.recyclerView.getRecycledViewPool();
        pool.clear();
        pool.putRecycledView(checked);
        pool.setMaxRecycledViews(0, 1);
        saved.adapter.notifyDataSetChanged();
        Host.idle();
        saved.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hot).performClick();
        // A single tap on the rebound row is enough to empty both the adapter and the favourites
        // query.
        assertEquals(0, saved.adapter.getItemCount());
        favorites = new ShopDbHelper(saved).getFavorites();
        assertEquals(0, favorites.getCount());
        favorites.close();

        // Reopening on an empty table shows the empty-state gif and text.
        saved = open();
        assertEquals(View.VISIBLE, saved.emptyGif.getVisibility());
        assertEquals(View.VISIBLE, saved.emptyText.getVisibility());
    }
}
