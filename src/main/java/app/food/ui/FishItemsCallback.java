package app.food.ui;

import android.widget.Toast;

import app.callback.MarkerListener;
import app.list.adapter.FoodCartAdapter;
import app.model.RecipeRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import b.e.b.n.s.v0.o.a_2;

public class FishItemsCallback implements b.e.b.n.o {
    public final FoodHomeFragment fragment;
    public List<RecipeRecord> items;

    public FishItemsCallback(FoodHomeFragment fragment) {
        this.fragment = fragment;
        this.items = new ArrayList<>();
    }

    @Override
    public void a(b.e.b.n.a_2 dataSnapshot) {
        items.clear();
        for (b.e.b.n.a_2 s : dataSnapshot.a()) {
            RecipeRecord recipeRecord = a_2.a(s.a.c.getValue(), RecipeRecord.class);
            items.add(recipeRecord);
        }
        MarkerListener listener = fragment.applianceView;
        List<RecipeRecord> records = this.items;
        // Requires applianceView to be a FoodHomeFragment; anything else throws
        // ClassCastException, and a null fails on the next line.
        FoodHomeFragment homeFragment = (FoodHomeFragment) listener;
        homeFragment.foodAdapter = new FoodCartAdapter(homeFragment.getActivity(), records);
        // Reversed after the adapter gets it. items is cleared on each delivery, so only the
        // latest snapshot is reversed.
        Collections.reverse(records);
        homeFragment.foodTrainRecycler.setAdapter(homeFragment.foodAdapter);
        homeFragment.foodAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(b.e.b.n.b_2 databaseError) {
        Toast.makeText(this.fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
    }
}
