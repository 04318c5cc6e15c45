/*
 * Displays recipes stored under the "Egg" database node in a two-column grid, along with a count
 * from "TotalEgg" and a banner ad. After onCreateView inflates the layout, onViewCreated builds
 * the ad, configures the grid, and adds two live listeners. EggRecipeCallback collects each new
 * snapshot into a list and passes it to showRecipes through listView, where it is reversed and
 * given a fresh adapter. The count listener sets totalText directly. onDestroyView detaches both
 * listeners and destroys the ad.
 */
package app.food.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import java.util.Collections;
import java.util.List;

import app.callback.RecipeListener;
import app.list.adapter.RecipeAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows the Egg recipes together with their total number.
 * Uses RecipeListener to inflate recipe list
 */

public class EggFragment extends Fragment implements ValueEventListener, RecipeListener {

    public RecyclerView recyclerView;
    public RecipeAdapter adapter;
    /**
     * Target of EggRecipeCallback's showRecipes call; onViewCreated sets it to this fragment
     * before registering the callback.
     */
    public RecipeListener listView;
    public DatabaseReference eggRef, totalRef;
    /**
     * These are the returned listener objects, kept so they can be removed in onDestroyView.
     */
    public ValueEventListener eggListener, totalListener;
    public TextView totalText;
    public LinearLayout adContainer;
    public AdView adView;

    public int[] animations = new int[]{
            R.anim.layout_animation_right_to_left,
            R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_up_to_down,
            R.anim.layout_animation_down_to_up
    };
    public EggFragment() { }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listeners here keeps later "Egg" or "TotalEgg" changes from touching views
        // that no longer exist.
        eggRef.removeEventListener(eggListener);
        totalRef.removeEventListener(totalListener);
        adView.destroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_egg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //ad
        adView = new AdView(getActivity(), getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        adContainer = view.findViewById(R.id.container);
        // A 50 dp banner, using the Banner string resource as its placement id, is placed in the
        // layout's container.
        adContainer.addView(adView);

        // No callback does anything, so whether the ad loads or fails makes no difference to the
        // rest of the screen.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        adView.setAdListener(adListener);
        adView.loadAd();

        //show total Egg recipes
        totalText = view.findViewById(R.id.totalRecipe);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Lays items out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LayoutAnimationController layoutAnimationController = AnimationUtils.
                loadLayoutAnimation(getActivity(), animations[0]);

        recyclerView.setLayoutAnimation(layoutAnimationController);
        // Applies the right-to-left animation on the next layout, so the first items shown are
        // animated.
        recyclerView.scheduleLayoutAnimation();
        // Turns off nested scrolling for this list.
        recyclerView.setNestedScrollingEnabled(false);

        //show Egg Recipes
        eggRef = FirebaseDatabase.getInstance().getReference("Egg");

        // This has to happen before the callback is registered, since EggRecipeCallback calls
        // fragment.listView.showRecipes with each snapshot.
        listView = this;
        eggListener = eggRef.addValueEventListener(new EggRecipeCallback(this));

        totalRef = FirebaseDatabase.getInstance().getReference("TotalEgg");
        // Runs with the initial value, then again after each change to "TotalEgg".
        totalListener = totalRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The text is set once per child, so the final child decides what is shown: "3"
                // then "5" displays "5". No children means no change.
                for (DataSnapshot counter : dataSnapshot.getChildren()) {
                    // convert the child's raw value to a String
                    String totalSnap = counter.getValue(String.class);
                    totalText.setText(totalSnap);
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) { }

    @Override
    public void onCancelled(DatabaseError databaseError) { }

    @Override
    public void showRecipes(List<RecipeModel> recipeModels) {
        adapter = new RecipeAdapter(getActivity(), recipeModels);
        // Reverses the callback's list in place after the adapter is created on it; for example,
        // B1, B2, B3 become B3, B2, B1. The callback refills this list in database order on the
        // next change, so the reversal is not applied twice.
        Collections.reverse(recipeModels);
        // A new adapter is installed on each update, replacing the previous one.
        recyclerView.setAdapter(adapter);
        //notify the adapter that its data changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
