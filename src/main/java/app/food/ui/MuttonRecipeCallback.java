package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

/**
 * Loads the Mutton recipes
 * Listens for data changes and hands the collected recipes to the fragment's listener
 */

public class MuttonRecipeCallback implements o {
    /**
     * The fragment's listView is read on each snapshot, not here. It only has to be set before the
     * first data arrives.
     */
    public final MuttonFragment fragment;
    public List<RecipeModel> items;

    public MuttonRecipeCallback(MuttonFragment fragment) {
        this.fragment = fragment;
        this.items = new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        items.clear();
        for(a_2 counterRef : dataSnapshot.a()) {
            // convert the child's raw value to a RecipeModel
            RecipeModel model = b.e.b.n.s.v0.o.a_2.a(counterRef.a.c.getValue(), RecipeModel.class);
            items.add(model);
        }
        this.fragment.listView.showRecipes(items);
    }

    /**
     * On failure only a short toast appears, and the shown recipes stay as they were.
     */
    @Override
    public void a(b_2 databaseError) {
        Toast.makeText(this.fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();
    }

}
