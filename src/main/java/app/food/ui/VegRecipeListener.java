package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * The list is created once per listener and cleared at the start of each callback, so showRecipes
 * gets only the latest snapshot, which it reverses in place.
 */
public class VegRecipeListener implements ValueEventListener {

    public final VegFragment fragment;
    public List<RecipeModel> recipes;

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        recipes.clear();
        for (DataSnapshot cs: dataSnapshot.getChildren()) {

            RecipeModel recipeModel = cs.getValue(RecipeModel.class);
            recipes.add(recipeModel);

        }
        fragment.callback.showRecipes(recipes);
    }

    @Override
    public void onCancelled(DatabaseError error) {

        Toast.makeText(fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();

    }

    public VegRecipeListener(app.food.ui.VegFragment fragment) {
        this.fragment = fragment;
        recipes = new ArrayList<>();
    }
}
