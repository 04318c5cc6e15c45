/*
 * Turns each snapshot of the "Recipe" node into RecipeModel objects, one per child in snapshot
 * order, and passes the list to AllRecipeFragment through its listener field.
 */
package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class RecipeLoadCallback implements ValueEventListener {

    public final AllRecipeFragment fragment;
    public List<RecipeModel> recipes;

    public RecipeLoadCallback(AllRecipeFragment fragment) {
        this.fragment = fragment;
        // Cleared at the start of each delivery, so showRecipes receives only the latest snapshot.
        this.recipes = new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        recipes.clear();
        for (DataSnapshot s : dataSnapshot.getChildren()) {
            RecipeModel recipe = s.getValue(RecipeModel.class);
           recipes.add(recipe);
        }
        // The same list object is passed every time. The fragment stores and reverses it, so this
        // field and DataCache.recipes refer to one list. A failed read just shows a toast.
        this.fragment.listener.showRecipes(this.recipes);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();
    }
}
