package app.food.ui;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenmetix.foodcart.Model.RecipeModel;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every element to a RecipeModel and passes the list to showRecipes, which reverses it
 * in place.
 */
public class BreakfastRecipeCallback implements o {
    public final BreakfastFragment fragment;
    public List<RecipeModel> recipes;
    public BreakfastRecipeCallback(BreakfastFragment fragment) {
        this.fragment = fragment;
        // This list is cleared at the start of each delivery, so a repeated one replaces it.
        recipes = new ArrayList<>();
    }
    @Override
    public void a(@NonNull a_2 dataSnapshot) {
        recipes.clear();
        for (a_2 ds:dataSnapshot.a()) {
            RecipeModel ri = b.e.b.n.s.v0.o.a_2.a(ds.a.c.getValue(), RecipeModel.class);
            recipes.add(ri);
        }
        fragment.breakfastView.showRecipes(recipes);
    }

    @Override
    public void a(@NonNull b_2 databaseError) {
        // The error's contents are ignored; a fixed toast is shown.
        Toast.makeText(fragment.getActivity(),"Couldn't load",Toast.LENGTH_SHORT).show();
    }
}
