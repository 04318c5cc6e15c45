package app.food.ui;

import android.widget.Toast;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one RecipeModel per child of the "Snacks" snapshot and hands the list to the fragment
 * through recipeListView.
 */
public class SnacksRecipeCallback implements o {
    public List<RecipeModel> recipes;
    public final SnacksRecipeFragment m_SnacksRecipeFragment;

    public SnacksRecipeCallback(SnacksRecipeFragment snacksRecipeFragment)
    {
        this.m_SnacksRecipeFragment = snacksRecipeFragment;
        this.recipes = new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        recipes.clear();
        for(a_2 dataSnapshotChild : dataSnapshot.a())
        {
            recipes.add(b.e.b.n.s.v0.o.a_2.a(dataSnapshotChild.a.c.getValue(), RecipeModel.class));
        }

        // recipeListView must already be set, or this fails. The list is cleared on each delivery.
        m_SnacksRecipeFragment.recipeListView.showRecipes(recipes);
    }

    @Override
    public void a(b_2 databaseError) {
        Toast.makeText(m_SnacksRecipeFragment.getActivity(),"Couldn't load", Toast.LENGTH_SHORT).show();
    }
}
