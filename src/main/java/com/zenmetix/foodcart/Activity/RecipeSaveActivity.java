/*
 * Shows the saved recipes in a two-column grid. onCreate picks the dark or light theme from the
 * app-wide night-mode flag and loads every recipe from RecipeDbHelper into a list. It hands that
 * same list to a RecipeAdapter, then turns an empty-state animation and label on when the adapter
 * has no rows.
 */
package com.zenmetix.foodcart.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recipe.RecipeAdapter;
import app.recipe.RecipeDbHelper;

import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class RecipeSaveActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public RecipeAdapter recipeAdapter;
    public RecipeDbHelper recipeDb;
    /**
     * Filled once in onCreate, then passed to the adapter as this same list object.
     */
    public List<RecipeModel> recipes = new ArrayList<>();
    public GifImageView emptyGif;
    public TextView emptyText;
    /**
     * Only the first entry, layout_animation_right_to_left, is used, in onCreate.
     */
    public int[] animations = {R.anim.layout_animation_right_to_left, R.anim.layout_animation_left_to_right, R.anim.layout_animation_up_to_down, R.anim.layout_animation_down_to_up};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme;
        // The theme has to be set before setContentView, so that the views inflated below take the
        // dark or light style.
        if (InitApplication.getInstance().getNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            theme = R.style.DarkTheme;
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            theme = R.style.AppTheme;
        }
        setTheme(theme);
        setContentView(R.layout.activity_recipe_save);

        emptyGif = findViewById(R.id.empty);
        emptyText = findViewById(R.id.y);

        this.recipeDb = new RecipeDbHelper(this);
        // addAll copies the rows into the existing list, keeping the instance that the adapter
        // receives below.
        this.recipes.addAll(this.recipeDb.getAllRecipes());

        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, this.animations[0]);
        this.recyclerView.setLayoutAnimation(controller);
        // scheduleLayoutAnimation runs the slide-in on the grid's next layout pass, when the
        // adapter's items first appear.
        this.recyclerView.scheduleLayoutAnimation();
        this.recyclerView.setNestedScrollingEnabled(false);

        this.recipeAdapter = new RecipeAdapter(this, this.recipes);
        this.recyclerView.setAdapter(this.recipeAdapter);

        // The two checks are exclusive. With 0 recipes the gif and the label become visible; with
        // any rows they become INVISIBLE, which hides them but keeps their layout space.
        if (this.recipeAdapter.getItemCount() == 0) {
            emptyGif.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }

        if (this.recipeAdapter.getItemCount() != 0) {
            emptyGif.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
        }

    }
}
