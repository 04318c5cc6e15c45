package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

import b.e.b.n.s.v0.o.a_2;

public class FishLoadCallback implements b.e.b.n.o {

    public final FishFragment fragment;
    public List<RecipeModel> fishes;

    public FishLoadCallback(FishFragment fragment) {
        this.fragment = fragment;
        // Cleared at the start of each delivery, so showRecipes receives only the latest snapshot.
        this.fishes = new ArrayList<>();
    }

    @Override
    public void a(b.e.b.n.a_2 dataSnapshot) {
        fishes.clear();
        for (b.e.b.n.a_2 s : dataSnapshot.a()) {
            RecipeModel recipe = a_2.a(s.a.c.getValue(), RecipeModel.class);
            this.fishes.add(recipe);
        }
        // Goes through fragment.listener, which stays null until the fragment sets it.
        this.fragment.listener.showRecipes(this.fishes);
    }

    @Override
    public void a(b.e.b.n.b_2 databaseError) {
        Toast.makeText(fragment.getActivity(), "Couldn't load", Toast.LENGTH_SHORT).show();
    }
}
