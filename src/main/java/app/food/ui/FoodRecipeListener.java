package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

/**
 * Every callback clears the one list made in the constructor, adds all children to it and hands
 * it to fragment.recipeListView.
 */
public class FoodRecipeListener implements o {

    public final SweetsRecipeFragment fragment;
    public List<RecipeModel> recipes;

    @Override
    public void a(a_2 dataSnapshot) {
        recipes.clear();
        for (a_2 cs: dataSnapshot.a()) {

            RecipeModel recipeModel = b.e.b.n.s.v0.o.a_2.a(cs.a.c.getValue(), RecipeModel.class);
            recipes.add(recipeModel);

        }
        fragment.recipeListView.showRecipes(recipes);
    }

    @Override
    public void a(b_2 error) {

        Toast.makeText(fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();

    }

    public FoodRecipeListener(SweetsRecipeFragment fragment) {
        this.fragment = fragment;
        recipes = new ArrayList<>();
    }
}
