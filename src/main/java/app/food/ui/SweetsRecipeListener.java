/*
 * Firebase value listener for the sweets recipe tab: it turns the children of each delivered
 * snapshot into RecipeModel objects for the fragment's recipe view, and shows a fixed toast when
 * the read is cancelled.
 */
package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Every callback clears the one list made in the constructor, adds all children to it and hands
 * it to fragment.recipeListView.
 */
public class SweetsRecipeListener implements ValueEventListener {

    public final SweetsRecipeFragment fragment;
    public List<RecipeModel> recipes;

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        recipes.clear();
        for (DataSnapshot cs: dataSnapshot.getChildren()) {

            RecipeModel recipeModel = cs.getValue(RecipeModel.class);
            recipes.add(recipeModel);

        }
        // The same list object is passed on every delivery, so a receiver that keeps it sees it
        // cleared and refilled on the next one; recipeListView must be set before data arrives.
        fragment.recipeListView.showRecipes(recipes);
    }

    @Override
    public void onCancelled(DatabaseError error) {

        // The DatabaseError is not read.
        Toast.makeText(fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();

    }

    public SweetsRecipeListener(SweetsRecipeFragment fragment) {
        this.fragment = fragment;
        recipes = new ArrayList<>();
    }
}
