package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.shop.ShopDbHelper;
import app.shop.ShopItem;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedShopTest {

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
    public void listsSavedItemsRemovesThemByCheckboxAndSwipeThenShowsTheEmptyState() {
        store("101", "Non-stick Pan", "1");
        store("102", "Rice Cooker", "1");
        store("103", "Olive Oil", "0");
        SavedShop saved = open();
        assertEquals(Arrays.asList("Non-stick Pan", "Rice Cooker"), ShopHub.titles(saved.recyclerView));
        assertEquals(View.INVISIBLE, saved.emptyGif.getVisibility());

        saved.recyclerView.getChildAt(0).findViewById(R.id.hot).performClick();
        assertEquals(Arrays.asList("Rice Cooker"), titles(saved.items));
        Host.idle();
        saved.swipeCallback.onSwiped(saved.recyclerView.findViewHolderForAdapterPosition(0), ItemTouchHelper.UP);
        assertEquals(0, saved.adapter.getItemCount());
        Cursor favorites = new ShopDbHelper(saved).getFavorites();
        assertEquals(0, favorites.getCount());
        favorites.close();

        saved = open();
        assertEquals(View.VISIBLE, saved.emptyGif.getVisibility());
        assertEquals(View.VISIBLE, saved.emptyText.getVisibility());
    }
}
