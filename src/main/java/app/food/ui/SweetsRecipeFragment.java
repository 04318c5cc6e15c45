/*
 * Shows the recipes under the "Sweets" node in a two-column grid, with a count and a banner ad.
 * onViewCreated builds the ad and the grid and registers two live listeners. A
 * SweetsRecipeListener constructed with this fragment listens on the "Sweets" node. An anonymous
 * listener writes the value under "TotalSweets" into totalRecipeText. showRecipes reverses the
 * list it is given and installs a new adapter. onDestroyView removes both listeners and destroys
 * the ad, undoing what each onViewCreated registered.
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

import app.callback.RecipeListener;
import app.list.adapter.RecipeAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import java.util.Collections;
import java.util.List;

public class SweetsRecipeFragment extends Fragment implements ValueEventListener, RecipeListener{

    public RecyclerView recyclerView;
    /**
     * The nodes this fragment reads. They are kept so removal happens on the same references.
     */
    public DatabaseReference totalSweetsQuery, sweetsQuery;
    /**
     * The listener instances returned at registration. removeEventListener works only with these
     * objects.
     */
    public ValueEventListener sweetsListener, totalSweetsListener;
    /**
     * Layout animation resource IDs. Index 0 is the one applied.
     */
    public int[] layoutAnimations;
    /**
     * This is the receiver through which a registered listener reaches showRecipes.
     */
    public RecipeListener recipeListView;
    public RecipeAdapter recipeAdapter;
    public LinearLayout adContainer;
    public AdView adView;
    public TextView totalRecipeText;

    public SweetsRecipeFragment(){
        layoutAnimations = new int[]{
                R.anim.layout_animation_right_to_left,
                R.anim.layout_animation_left_to_right,
                R.anim.layout_animation_up_to_down,
                R.anim.layout_animation_down_to_up
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_sweets, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){

        super.onViewCreated(view, savedInstanceState);

        // A fixed 50dp banner whose placement ID is read from a string resource. It is attached to
        // the container before loadAd starts the request.
        adView = new AdView(getActivity(), getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        adContainer = view.findViewById(R.id.container);
        adContainer.addView(adView);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                 // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            }
        });
        adView.loadAd();

        totalRecipeText = view.findViewById(R.id.totalRecipe);
        //Initiate all view elements
        recyclerView = view.findViewById(R.id.recyclerView);
        // The RecyclerView's own size does not depend on adapter content. The grid manager lays
        // items out two per row.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));

        // Layout animation
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getActivity(),layoutAnimations[0]);
        // Uses the right-to-left animation at index 0 and runs it on the next layout pass.
        recyclerView.setLayoutAnimation(layoutAnimationController);
        recyclerView.scheduleLayoutAnimation();
        // Turns off nested scroll dispatch to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Initiate database
        sweetsQuery = FirebaseDatabase.getInstance().getReference("Sweets");
        // Must be set before the callback is registered, because SweetsRecipeListener calls
        // showRecipes through this field.
        recipeListView = this;
        // The listener instance is stored so onDestroyView can pass the same object to
        // removeEventListener.
        sweetsListener = sweetsQuery.addValueEventListener(new SweetsRecipeListener(this));

        totalSweetsQuery = FirebaseDatabase.getInstance().getReference("TotalSweets");
        totalSweetsListener = totalSweetsQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each child overwrites the text, leaving the last child's value. For example, "2"
                // then "5" shows "5". With no children the text stays as it was.
                for(DataSnapshot dataSnapshotChild : dataSnapshot.getChildren())
                {
                    String total = dataSnapshotChild.getValue(String.class);
                    totalRecipeText.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(getActivity(),"Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void showRecipes(List<RecipeModel> recipes) {

        // Builds a new adapter on the given list and then reverses that list in place. For
        // example, items w1, w2, w3 become w3, w2, w1. Any caller that keeps and reuses the list
        // sees the reversed order afterwards.
        recipeAdapter = new RecipeAdapter(getActivity(),recipes);
        Collections.reverse(recipes);
        recyclerView.setAdapter(recipeAdapter);
        recipeAdapter.notifyDataSetChanged();
    }

    /**
     * Empty. Sweets data and the total arrive through the listeners registered in onViewCreated.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops later deliveries from reaching views that are gone. The next
        // onViewCreated registers new listeners.
        sweetsQuery.removeEventListener(sweetsListener);
        totalSweetsQuery.removeEventListener(totalSweetsListener);
        // Releases the banner built in onViewCreated.
        adView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
