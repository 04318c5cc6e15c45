/*
 * Lists the saved shop items in a two-column grid and lets the user delete one by swiping it
 * sideways. onCreate applies the night-mode theme and reads rows from ShopDbHelper.getFavorites
 * through a Cursor into ShopItem objects. The readable database and the cursor are closed on both
 * the success and the failure paths. The rows are then bound to a ShopAdapter, with an empty-state
 * gif and label shown when there are none. The items list is shared by the adapter and
 * swipeCallback: a swipe removes the entry from that list, notifies the adapter and deletes the
 * row from the database by its id.
 */
package com.zenmetix.foodcart.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopAdapter;
import app.shop.ShopDbHelper;
import app.shop.ShopItem;

import com.google.android.material.snackbar.Snackbar;
import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SavedShop extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ShopDbHelper dbHelper;
    public ShopAdapter adapter;
    /**
     * The adapter's backing list. The swipe callback removes entries from it in place and indexes
     * it by adapter position, so it must stay the same instance that the adapter holds.
     */
    public List<ShopItem> items = new ArrayList<>();
    public int[] animations = {R.anim.layout_animation_down_to_up, R.anim.layout_animation_up_to_down, R.anim.layout_animation_left_to_right, R.anim.layout_animation_right_to_left};
    /**
     * Always 0 here, which selects the first animation in the array, layout_animation_down_to_up.
     */
    public int animIndex;
    public GifImageView emptyGif;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme;
        if (InitApplication.getInstance().getNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            theme = R.style.DarkTheme;
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            theme = R.style.AppTheme;
        }
        setTheme(theme);
        setContentView(R.layout.activity_saved_shop);

        emptyGif = findViewById(R.id.empty);
        emptyText = findViewById(R.id.y);

        this.dbHelper = new ShopDbHelper(getApplicationContext());
        this.animIndex = 0;
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), this.animations[this.animIndex]);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutAnimation(controller);
        this.recyclerView.scheduleLayoutAnimation();
        this.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // swipeCallback is a field initialiser, so it already exists when onCreate attaches it
        // here.
        new ItemTouchHelper(this.swipeCallback).attachToRecyclerView(this.recyclerView);
        // The list is cleared before loading, so a second run of onCreate cannot add the rows
        // twice.
        if (this.items != null) {
            this.items.clear();
        }
        Cursor cursor = null;
        final SQLiteDatabase db;
        try {
            db = this.dbHelper.getReadableDatabase();
            try {
                cursor = dbHelper.getFavorites();
                // Each row becomes a ShopItem built from its itemTitle, id, itemImage and itemUrl
                // columns. These are looked up by name, so column order does not matter.
                while (cursor.moveToNext()) {
                    ShopItem shopItem = new ShopItem(cursor.getString(cursor.getColumnIndex("itemTitle")),
                            cursor.getString(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("itemImage")),
                            cursor.getString(cursor.getColumnIndex("itemUrl")));
                    this.items.add(shopItem);
                }
            } catch (Throwable readError) {
                // Close the database before passing the failure on
                if (db != null) {
                    try {
                        db.close();
                    } catch (Throwable closeError) {
                        // If closing also fails, that error is attached as suppressed, so the read
                        // error is the one rethrown.
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            // On the success path the database closes here, and the cursor only after the outer
            // try.
            if (db != null) {
                db.close();
            }
        } catch (Throwable error) {
            // Any failure from opening, reading or closing ends up here. The cursor is closed if
            // it was opened, and the error is rethrown, so onCreate fails instead of showing a
            // partial list.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            throw error;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // The adapter gets the same items list that swipeCallback edits.
        this.adapter = new ShopAdapter(getApplicationContext(), this.items);
        this.recyclerView.setAdapter(this.adapter);
        // The checks are exclusive. With 0 items the gif and the label show; otherwise they become
        // INVISIBLE but keep their space.
        if (this.adapter.getItemCount() == 0) {
            emptyGif.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }

        if (this.adapter.getItemCount() != 0) {
            emptyGif.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * A swipe-only callback: dragging is refused because onMove returns false, and onSwiped acts
     * on the sideways directions passed here.
     */
    public ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // This is the adapter position at the moment of the swipe. It indexes items directly
            // because the adapter was built from that same list.
            int position = viewHolder.getAdapterPosition();
            // The item is read before removal, so its id is still at hand for the database delete.
            ShopItem shopItem = items.get(position);
            // The callback was built with LEFT and RIGHT only, so every swipe it receives passes
            // this check.
            if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.RIGHT) {
                adapter.notifyItemRemoved(position);
                items.remove(position);
                // The rows after it rebind, so each click listener gets its new position.
                adapter.notifyItemRangeChanged(position, items.size());
                // Storage is updated only after the list and the adapter have already changed on
                // screen.
                dbHelper.removeFavorite(shopItem.id);
                // The span colours the whole message white, from 0 to its full length.
                // INCLUSIVE_INCLUSIVE also covers text added at either end.
                ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
                SpannableStringBuilder text = new SpannableStringBuilder("Item removed from saved\uD83D\uDE41");
                text.setSpan(fcs, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                Snackbar.make(recyclerView, text, Snackbar.LENGTH_LONG).show();
            }
        }
    };
}
