/*
 * Sets up a two-column result grid and a text watcher. Each non-empty edit runs filterRecipes,
 * which rescans the shared recipe list and installs a fresh adapter only when something matches.
 * As a result, the grid keeps showing the last successful search until a newer one finds results.
 */
package com.zenmetix.foodcart.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.DataCache;
import app.list.adapter.RecipeAdapter;

import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the recipes the All tab loaded (DataCache.recipes) by getNs text and shows matches in a
 * two-column grid.
 */
public class ReceipeSearchActivity extends AppCompatActivity {
    public EditText searchInput;
    public RecyclerView recipeResults;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the layout inflates in the night or day style
        // chosen.
        setTheme(InitApplication.getInstance().getNightMode() ? R.style.DarkTheme : R.style.AppTheme);
        setContentView(R.layout.activity_shop_search);

        this.recipeResults = findViewById(R.id.searchRecycleview);
        this.recipeResults.setHasFixedSize(true);
        this.recipeResults.setLayoutManager(new GridLayoutManager(this, 2));

        searchInput = findViewById(R.id.search);
        // The shared layout's mic belongs to the shop search; this field takes typing only.
        searchInput.setCompoundDrawables(null, null, null, null);
        this.searchInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // An empty field is skipped, so deleting all the text leaves the previous matches
                // on screen.
                if (!editable.toString().isEmpty()) {
                    filterRecipes(editable.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final void filterRecipes(String text) {
        List<RecipeModel> tempList = new ArrayList<>();
        // The shared list is scanned again on every keystroke, so recipes loaded after this screen
        // opened are still found.
        for (RecipeModel recipe : DataCache.recipes) {
            // A case-sensitive substring test, as in the shop search.
            if (recipe.getNs() != null && recipe.getNs().contains(text)) {
                tempList.add(recipe);
            }
        }
        // Without a match the adapter is left in place: if "Pa" found two recipes and "Pax" finds
        // none, the two stay shown.
        if (tempList.size() > 0) {
            this.recipeResults.setAdapter(new RecipeAdapter(this, tempList));
        }
    }
}
