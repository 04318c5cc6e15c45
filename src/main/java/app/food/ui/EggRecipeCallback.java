/*
 * Fills a list of RecipeModel objects from each database change and passes it to the owning
 * fragment's listView through showRecipes. A cancelled read shows a short toast instead.
 */
package app.food.ui;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

public class EggRecipeCallback implements ValueEventListener {
    public List<RecipeModel> recipes;
    public final EggFragment fragment;

    public EggRecipeCallback(EggFragment fragment)
    {
        this.fragment = fragment;
        this.recipes = new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        recipes.clear();
        for(DataSnapshot dataSnapshotChild : dataSnapshot.getChildren())
        {
            // Firebase maps each child snapshot onto a RecipeModel by property name. Children are
            // added in the order the snapshot yields them, so three children give three items in
            // that order. A node with no children still passes on an empty list.
            recipes.add(dataSnapshotChild.getValue(RecipeModel.class));
        }

        // The list is created once in the constructor and cleared at the start of each delivery.
        fragment.listView.showRecipes(recipes);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(fragment.getActivity(),"Couldn't load", Toast.LENGTH_SHORT).show();
    }
}
