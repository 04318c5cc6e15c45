/*
 * Collects the children of the "Snacks" node as RecipeModel objects on each change and sends the
 * list to showRecipes on the fragment's recipeListView. A cancelled read produces a toast.
 */
package app.food.ui;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

public class SnacksRecipeCallback implements ValueEventListener {
    public List<RecipeModel> recipes;
    /**
     * The fragment to report to. It is reached through its recipeListView field.
     */
    public final SnacksRecipeFragment m_SnacksRecipeFragment;

    public SnacksRecipeCallback(SnacksRecipeFragment snacksRecipeFragment)
    {
        this.m_SnacksRecipeFragment = snacksRecipeFragment;
        this.recipes = new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        recipes.clear();
        for(DataSnapshot dataSnapshotChild : dataSnapshot.getChildren())
        {
            // One RecipeModel per child, kept in snapshot order. The fragment then reverses this
            // same list in place when it shows it.
            recipes.add(dataSnapshotChild.getValue(RecipeModel.class));
        }

        // recipeListView must already be set, or this fails. The list is cleared on each delivery.
        m_SnacksRecipeFragment.recipeListView.showRecipes(recipes);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(m_SnacksRecipeFragment.getActivity(),"Couldn't load", Toast.LENGTH_SHORT).show();
    }
}
