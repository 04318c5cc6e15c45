/*
 * Searches recipes by typed or spoken text. onCreate applies the night-mode theme and sets up two
 * lists: a three-column grid for matches and a horizontal strip for the full set. It also attaches
 * a SearchResultsObserver, built with this activity, to the Firebase "Home" node. As an
 * ItemListener, showItems stores records in DataCache.favourites and shows them in the strip.
 * Typing runs filterResults over that cache and swaps the strip for the grid; clearing the text
 * swaps them back. Tapping the input's right-hand drawable starts speech recognition, and its
 * first result is written into the input, which re-runs the filter.
 */
package com.zenmetix.foodcart.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import app.home.listeners.SearchResultsObserver;
import app.list.adapter.FavouriteAdapter;
import app.list.adapter.SearchResultAdapter;
import app.callback.ItemListener;
import app.cache.DataCache;
import app.model.RecipeRecord;

import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SearchActivity extends AppCompatActivity implements ItemListener {
    public EditText searchInput;
    /**
     * Set to this activity in onCreate.
     */
    public ItemListener listener;
    public SearchResultAdapter recentAdapter;
    public DatabaseReference homeRef;
    /**
     * Kept so that onDestroy can detach this exact listener from homeRef.
     */
    public ValueEventListener homeListener;
    public int[] animations = {R.anim.layout_animation_right_to_left, R.anim.layout_animation_left_to_right, R.anim.layout_animation_up_to_down, R.anim.layout_animation_down_to_up};
    public RecyclerView searchResults;
    public RecyclerView recentResults;
    public GifImageView noResults;
    @Override
    @SuppressLint("ClickableViewAccessibility")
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
        setContentView(R.layout.activity_search);

        this.noResults = findViewById(R.id.no);
        List<RecipeRecord> recipes = new ArrayList<>();

        DatabaseReference recipesReference = FirebaseDatabase.getInstance().getReference("Home");
        this.searchResults = findViewById(R.id.searchRecycleview);
        this.searchResults.setHasFixedSize(true);
        this.searchResults.setLayoutManager(new GridLayoutManager(this, 3));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, this.animations[0]);
        this.searchResults.setLayoutAnimation(controller);
        this.searchResults.scheduleLayoutAnimation();
        this.searchResults.setNestedScrollingEnabled(false);

        this.recentResults = findViewById(R.id.Recycleview);
        this.recentResults.setHasFixedSize(true);
        // The horizontal strip shows the whole record set while the query is empty.
        this.recentResults.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        this.homeRef = FirebaseDatabase.getInstance().getReference("Home");
        this.listener = this;
        // addValueEventListener returns the listener it was given. Storing it lets onDestroy
        // remove the same object.
        this.homeListener = this.homeRef.addValueEventListener(new SearchResultsObserver(this));
        searchInput = findViewById(R.id.search);

        // Starting state: the input is empty, so the full strip is visible and the results grid is
        // hidden.
        if ((this.searchInput.length() == 0) || (this.searchInput == null)) {
            this.recentResults.setVisibility(View.VISIBLE);
            this.searchResults.setVisibility(View.INVISIBLE);
        }

        this.searchInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // The two checks are exclusive. Non-empty text filters and shows the grid; empty
                // text clears the grid, hides the no-results gif and restores the strip.
                if (!editable.toString().isEmpty()) {
                    filterResults(searchInput.getText().toString());
                    searchResults.setVisibility(View.VISIBLE);
                    recentResults.setVisibility(View.INVISIBLE);
                }
                if (editable.toString().isEmpty()) {
                    searchResults.removeAllViews();
                    searchResults.setVisibility(View.INVISIBLE);
                    noResults.setVisibility(View.GONE);
                    recentResults.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        this.searchInput.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The same code is checked in onActivityResult.
                int REQ_CODE_SPEECH_INPUT = 6;
                // Index 2 of getCompoundDrawables is the right-hand drawable. A finger lifted at a
                // raw x within that drawable's width of the right edge counts as a tap on it: with
                // getRight() at 1000 and a 64-pixel icon, x of 936 or more launches recognition.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= searchInput.getRight() - searchInput.getCompoundDrawables()[2].getBounds().width()) {
                    Intent i = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    i.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    i.putExtra("android.speech.extra.LANGUAGE", "en-US");
                    i.putExtra("android.speech.extra.PROMPT", "Hi Speak Movie Name.....");
                    try {
                        startActivityForResult(i, REQ_CODE_SPEECH_INPUT);
                        // Clearing the text fires the TextWatcher's empty branch, so the full
                        // strip shows while recognition runs.
                        searchInput.setText("");
                    } catch (ActivityNotFoundException e) {
                        // When no speech recogniser is installed, the exception message is shown
                        // as a toast.
                        Toast.makeText(SearchActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false lets the EditText handle the touch as well, so focus and cursor
                // placement keep working.
                return false;
            }
        });
    }

    @Override
    public void showItems(List<RecipeRecord> items) {
        // This cache is what filterResults searches, so the filter finds nothing until showItems
        // has run.
        DataCache.favourites = items;
        // Each call builds a new adapter, replacing the strip's contents with the latest records.
        this.recentAdapter = new SearchResultAdapter(getApplicationContext(), items);
        this.recentResults.setAdapter(this.recentAdapter);
        this.recentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops Firebase from calling back into the destroyed activity.
        this.homeRef.removeEventListener(this.homeListener);
    }

    public final void filterResults(String text) {
        List<RecipeRecord> tempList = new ArrayList<>();
        // Matching is a case-sensitive substring test on each record's chefImage field: "ab"
        // matches "xaby" but not "AB".
        for (RecipeRecord recipe : DataCache.favourites) {
            if (recipe.chefImage.contains(text)) {
                tempList.add(recipe);
            }
        }
        // When nothing matches, the grid empties and the no-results image shows.
        if (tempList.size() > 0) {
            this.searchResults.setAdapter(new FavouriteAdapter(this, tempList));
        } else {
            this.searchResults.setAdapter(null);
        }
        this.noResults.setVisibility(tempList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 6, the speech request, are handled.
        if (requestCode != 6) return;

        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (result != null) {
                // The first recognised phrase ends up lower-cased. Setting it as text fires the
                // TextWatcher, which filters on it.
                String inSpeech = result.get(0).toUpperCase().toLowerCase();
                this.searchInput.setText(inSpeech);
            }
        }
    }
}
