package app.food.ui;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenmetix.foodcart.Model.RecipeModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every element to a RecipeModel and passes the list to showRecipes, which reverses it
 * in place.
 */
public class ChickenRecipeCallback implements ValueEventListener {
    public final ChickenFragment fragment;
    public List<RecipeModel> recipes;
    public ChickenRecipeCallback(ChickenFragment fragment) {
        this.fragment = fragment;
        // This list is cleared at the start of each delivery, so a repeated one replaces it.
        recipes = new ArrayList<>();
    }
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        recipes.clear();
        for (DataSnapshot ds:dataSnapshot.getChildren()) {
            RecipeModel recipe = ds.getValue(RecipeModel.class);
            recipes.add(recipe);
        }
        fragment.chickenView.showRecipes(recipes);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // The error's contents are ignored; a fixed toast is shown.
        Toast.makeText(fragment.getActivity(),"Couldn't load",Toast.LENGTH_SHORT).show();
    }
}
