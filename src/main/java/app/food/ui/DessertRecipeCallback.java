package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Loads the Dessert recipes
 * Listens for data changes and hands the collected recipes to the fragment's listener
 */

public class DessertRecipeCallback implements ValueEventListener {
    /**
     * The fragment's listView is read on each snapshot, not here. It only has to be set before the
     * first data arrives.
     */
    public final DessertFragment fragment;
    public List<RecipeModel> items;

    public DessertRecipeCallback(DessertFragment fragment) {
        this.fragment = fragment;
        this.items = new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        items.clear();
        for(DataSnapshot child : dataSnapshot.getChildren()) {
            // convert the child's raw value to a RecipeModel
            RecipeModel model = child.getValue(RecipeModel.class);
            items.add(model);
        }
        this.fragment.listView.showRecipes(items);
    }

    /**
     * On failure only a short toast appears, and the shown recipes stay as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(this.fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();
    }

}
