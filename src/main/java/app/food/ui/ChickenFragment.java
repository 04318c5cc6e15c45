/*
 * Lists chicken recipes from the Firebase node "Chicken" in a two-column grid, with a count from
 * "TotalChicken" in a text view and a banner ad in the container. onViewCreated builds the ad and
 * grid, points chickenView at this fragment, and registers ChickenRecipeCallback and an inline
 * total listener. Each recipe delivery ends in showRecipes, which swaps in a fresh adapter.
 * onDestroyView undoes the registrations and destroys the ad, pairing with each onViewCreated.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.callback.RecipeListener;
import app.list.adapter.RecipeAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;
import java.util.List;

public class ChickenFragment extends Fragment implements ValueEventListener, RecipeListener {
    public RecyclerView recyclerView;
    public RecipeAdapter chickenAdapter;
    public DatabaseReference chickenRef,totalRef;
    /**
     * Kept from addValueEventListener, which returns the listener it is given, so
     * removeEventListener in onDestroyView gets the same instances.
     */
    public ValueEventListener chickenListener, totalListener;
    /**
     * ChickenRecipeCallback calls showRecipes through this field, so it is set to this before that
     * callback is registered.
     */
    public RecipeListener chickenView;
    public LinearLayout adContainer;
    public AdView adView;
    public TextView totalText;
    /**
     * Layout animation resource ids; onViewCreated loads only the one at index 0.
     */
    public int[] layoutAnimations = {
            R.anim.layout_animation_right_to_left,
            R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_up_to_down,
            R.anim.layout_animation_down_to_up};
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chicken,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        totalText = view.findViewById(R.id.totalRecipe);
        //AdView
        adView = new AdView(getActivity(), getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        adContainer = view.findViewById(R.id.container);
        adContainer.addView(adView);
        // Every ad callback is empty, so ad failures, loads, clicks and impressions leave the
        // fragment untouched.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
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
        // Request an ad
        adView.loadAd();
        //rv
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        //layoutmanager
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), layoutAnimations[0]);

        recyclerView.setLayoutAnimation(controller);
        // Queues the controller's animation for the next layout, so the recipe cards animate in
        // when the grid first fills.
        recyclerView.scheduleLayoutAnimation();
        recyclerView.setNestedScrollingEnabled(false);
        chickenRef = FirebaseDatabase.getInstance().getReference("Chicken");
        chickenView = this;
        // Firebase delivers the node's current value once right after registration and again on
        // every change, each time through ChickenRecipeCallback.
        chickenListener = chickenRef.addValueEventListener(new ChickenRecipeCallback(this));
        totalRef = FirebaseDatabase.getInstance().getReference("TotalChicken");
        totalListener = totalRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each child is read as a String and set on totalText. Several children leave the
                // last one in key order shown, and an empty node leaves the text as it was.
                for (DataSnapshot ds:dataSnapshot.getChildren()) {
                    String size = ds.getValue(String.class);
                    totalText.setText(size);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(getActivity(), "Error",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without these removals, later deliveries would still reach views of the destroyed
        // layout; a new view re-registers in onViewCreated.
        chickenRef.removeEventListener(chickenListener);
        totalRef.removeEventListener(totalListener);
        adView.destroy();
    }

    @Override
    public void showRecipes(List<RecipeModel> recipes) {
        chickenAdapter = new RecipeAdapter(getActivity(),recipes);
        // The list is reversed in place after being handed to the adapter. It is also
        // ChickenRecipeCallback's field, which the callback clears before each delivery. For
        // example, [A, B] becomes [B, A]; a later [A, B, C] is then reversed to [C, B, A].
        Collections.reverse(recipes);
        recyclerView.setAdapter(chickenAdapter);
        chickenAdapter.notifyDataSetChanged();
    }

    /**
     * These bodies are empty; all database handling goes through the separate listener objects
     * registered in onViewCreated.
     */
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
