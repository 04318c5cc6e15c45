package app.food.ui;

import android.widget.Toast;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one RecipeModel per child of a delivered snapshot and passes the list on to the
 * listener of the EggFragment given at construction.
 */
public class SpecialRecipeCallback implements o {
    public List<RecipeModel> recipes;
    public final EggFragment m_SpecialRecipeFragment;

    public SpecialRecipeCallback(EggFragment specialRecipeFragment)
    {
        this.m_SpecialRecipeFragment = specialRecipeFragment;
        this.recipes = new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        recipes.clear();
        for(a_2 dataSnapshotChild : dataSnapshot.a())
        {
            recipes.add(b.e.b.n.s.v0.o.a_2.a(dataSnapshotChild.a.c.getValue(), RecipeModel.class));
        }

        // The list is created once in the constructor and cleared at the start of each delivery.
        m_SpecialRecipeFragment.listView.showRecipes(recipes);
    }

    @Override
    public void a(b_2 databaseError) {
        Toast.makeText(m_SpecialRecipeFragment.getActivity(),"Couldn't load", Toast.LENGTH_SHORT).show();
    }
}
