package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

/**
 * The list is created once per listener and cleared at the start of each callback, so showRecipes
 * gets only the latest snapshot, which it reverses in place.
 */
public class FastFoodRecipeListener implements o {

    public final FastFoodFragment fragment;
    public List<RecipeModel> recipes;

    @Override
    public void a(a_2 dataSnapshot) {
        recipes.clear();
        for (a_2 cs: dataSnapshot.a()) {

            RecipeModel recipeModel = b.e.b.n.s.v0.o.a_2.a(cs.a.c.getValue(), RecipeModel.class);
            recipes.add(recipeModel);

        }
        // callback must already be set on the fragment, or this call throws.
        fragment.callback.showRecipes(recipes);
    }

    @Override
    public void a(b_2 error) {

        Toast.makeText(fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();

    }

    public FastFoodRecipeListener(FastFoodFragment fragment) {
        this.fragment = fragment;
        recipes = new ArrayList<>();
    }
}
