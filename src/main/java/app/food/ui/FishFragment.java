/*
 * Shows items from the Firebase "Fish" node as recipes in a two-column grid, with a banner ad and
 * a count from "TotalFish". onViewCreated registers both listeners, and FishLoadCallback parses
 * each snapshot and calls showRecipes through the listener field. Unlike the all-recipe screen,
 * this screen writes nothing to DataCache. onDestroyView removes both listeners and destroys the
 * ad, so it assumes onViewCreated has run. The fragment's own onDataChange and onCancelled are
 * empty.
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

import app.callback.RecipeListener;
import app.list.adapter.RecipeAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;
import java.util.List;

public class FishFragment extends Fragment implements ValueEventListener, RecipeListener {
    public RecyclerView recyclerView;
    /**
     * Only animations[0] is loaded below.
     */
    public int[] animations = {R.anim.layout_animation_right_to_left, R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_up_to_down, R.anim.layout_animation_down_to_up};
    public RecipeAdapter adapter;
    public DatabaseReference fishQuery;
    public DatabaseReference totalFishQuery;
    public ValueEventListener fishListener, totalFishListener;
    public RecipeListener listener;
    public TextView totalCountView;
    public AdView mAdView;
    public LinearLayout container;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listeners go first so no further snapshot reaches the torn-down views.
        fishQuery.removeEventListener(fishListener);
        totalFishQuery.removeEventListener(totalFishListener);
        mAdView.destroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fish, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mAdView = new AdView(getActivity(), getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        container = view.findViewById(R.id.container);
        container.addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad (banner) loaded and ready to be displayed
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
        mAdView.loadAd();
        this.totalCountView = view.findViewById(R.id.totalRecipe);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        // setHasFixedSize declares that adapter content never changes the RecyclerView's own size.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animations[0]);
        this.recyclerView.setLayoutAnimation(controller);
        this.recyclerView.scheduleLayoutAnimation();
        this.recyclerView.setNestedScrollingEnabled(false);
        this.fishQuery = FirebaseDatabase.getInstance().getReference("Fish");
        // Must be set before the callback is registered, because FishLoadCallback calls
        // showRecipes through this field.
        this.listener = this;
        // The returned listener is the callback itself, kept so onDestroyView can remove it.
        fishListener = fishQuery.addValueEventListener(new FishLoadCallback(this));
        totalFishQuery = FirebaseDatabase.getInstance().getReference("TotalFish");
        totalFishListener = totalFishQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Children are written one after another into the same TextView, so the last one
                // wins; two children "a"="4" and "b"="9" leave "9" shown, and none at all leaves
                // the text as it was.
                for (DataSnapshot s : dataSnapshot.getChildren()) {
                    String totalRecipe = s.getValue(String.class);
                    totalCountView.setText(totalRecipe);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation only a toast appears; the count is not cleared.
                Toast.makeText(FishFragment.this.getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

  @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showRecipes(List<RecipeModel> recipes) {
        // A fresh adapter is built on each delivery from the callback's own list object, which is
        // cleared and refilled on the next snapshot.
        this.adapter = new RecipeAdapter(getActivity(), recipes);
        // The list is reversed in place after the adapter gets it. This also reverses the
        // callback's own list, which the next delivery clears first.
        Collections.reverse(recipes);
        // After reversal, a snapshot with children A, B, C is in the order [C, B, A] when
        // setAdapter and notifyDataSetChanged run.
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }
}
