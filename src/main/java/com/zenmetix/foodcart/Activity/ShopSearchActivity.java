/*
 * Filters the cached food shops by typed or spoken text and shows the matches in a two-column
 * grid. Each text change runs filterShops over DataCache.foodShops. An empty query clears the grid
 * and hides the no-results gif. Tapping the input's right-hand drawable launches speech
 * recognition with request code 6. onActivityResult writes the first result back, lower-cased,
 * into the input, which triggers the same filtering. This screen attaches no database listener; it
 * only reads the shared cache.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import app.list.adapter.FoodShopAdapter;
import app.cache.DataCache;

import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.Model.FoodShopModel;
import com.zenmetix.foodcart.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ShopSearchActivity extends AppCompatActivity {
    public EditText searchInput;
    public int[] animations = {R.anim.layout_animation_right_to_left, R.anim.layout_animation_left_to_right, R.anim.layout_animation_up_to_down, R.anim.layout_animation_down_to_up};
    public RecyclerView shopResults;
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
        setContentView(R.layout.activity_shop_search);

        this.noResults = findViewById(R.id.no);
        List<FoodShopModel> shops = new ArrayList<>();

        DatabaseReference shopReference = FirebaseDatabase.getInstance().getReference("Shop");
        this.shopResults = findViewById(R.id.searchRecycleview);
        this.shopResults.setHasFixedSize(true);
        // Two columns here, against three in the recipe search.
        this.shopResults.setLayoutManager(new GridLayoutManager(this, 2));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, this.animations[0]);
        this.shopResults.setLayoutAnimation(controller);
        this.shopResults.scheduleLayoutAnimation();
        this.shopResults.setNestedScrollingEnabled(false);

        searchInput = findViewById(R.id.search);

        if ((this.searchInput.length() == 0) && (this.searchInput == null)) {
            this.shopResults.removeAllViews();
        }

        this.searchInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // The two checks are exclusive: non-empty text filters, and empty text resets the
                // grid.
                if (!editable.toString().isEmpty()) {
                    filterShops(searchInput.getText().toString());
                }
                if (editable.toString().isEmpty()) {
                    // Clearing the query removes the grid's child views and its adapter.
                    shopResults.removeAllViews();
                    shopResults.setAdapter(null);
                    noResults.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        this.searchInput.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Must match the code that onActivityResult checks.
                int REQ_CODE_SPEECH_INPUT = 6;
                // Index 2 is the right-hand compound drawable. Releasing the finger within its
                // width of the input's right edge counts as a tap on the microphone area.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= searchInput.getRight() - searchInput.getCompoundDrawables()[2].getBounds().width()) {
                    Intent i = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    i.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    i.putExtra("android.speech.extra.LANGUAGE", "en-US");
                    i.putExtra("android.speech.extra.PROMPT", "Hi Speak Movie Name.....");
                    try {
                        startActivityForResult(i, REQ_CODE_SPEECH_INPUT);
                        // Clearing the text fires the watcher's empty branch, which empties the
                        // grid while recognition runs.
                        searchInput.setText("");
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ShopSearchActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves normal EditText touch handling in place.
                return false;
            }
        });

    }

    public final void filterShops(String text) {
        List<FoodShopModel> tempList = new ArrayList<>();
        for (FoodShopModel shop : DataCache.foodShops) {
            // Shops whose getNs value is null are skipped. The rest match by case-sensitive
            // substring, so "piz" matches "pizza" but not "Pizza".
            if (shop.getNs() != null && shop.getNs().contains(text)) {
                tempList.add(shop);
            }
        }
        // When nothing matches, the grid empties and the no-results image shows.
        if (tempList.size() > 0) {
            this.shopResults.setAdapter(new FoodShopAdapter(this, tempList));
        } else {
            // With no adapter the grid shows nothing, and the line below makes the no-results gif
            // visible.
            this.shopResults.setAdapter(null);
        }
        this.noResults.setVisibility(tempList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the speech request's result is handled.
        if (requestCode != 6) return;

        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (result != null) {
                // The first phrase is lower-cased. Setting it fires the TextWatcher, which calls
                // filterShops.
                String inSpeech = result.get(0).toUpperCase().toLowerCase();
                this.searchInput.setText(inSpeech);
            }
        }
    }
}
