package app.food.ui;

import android.widget.Toast;

import app.list.adapter.FoodCartAdapter;
import app.model.RecipeRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class FoodTrainItemsCallback implements ValueEventListener {
    public final FoodHomeFragment fragment;
    public List<RecipeRecord> items;

    public FoodTrainItemsCallback(FoodHomeFragment fragment) {
        this.fragment = fragment;
        this.items = new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        items.clear();
        for (DataSnapshot s : dataSnapshot.getChildren()) {
            RecipeRecord recipeRecord = s.getValue(RecipeRecord.class);
            items.add(recipeRecord);
        }
        // Requires foodTrainItemsView to be a FoodHomeFragment; anything else throws
        // ClassCastException, and a null fails on the next line.
        FoodHomeFragment homeFragment = (FoodHomeFragment) fragment.foodTrainItemsView;
        homeFragment.foodAdapter = new FoodCartAdapter(homeFragment.getActivity(), items);
        // Reversed after the adapter gets it. items is cleared on each delivery, so only the
        // latest snapshot is reversed.
        Collections.reverse(items);
        homeFragment.foodTrainRecycler.setAdapter(homeFragment.foodAdapter);
        homeFragment.foodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(this.fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }
}
