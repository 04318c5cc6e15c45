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

import b.e.b.n.g_2;
import b.e.b.n.s.v0.o.a_2;

import java.util.Collections;
import java.util.List;

/**
 * Shows the Fish list in a two-column grid, with a banner and a total count read from TotalFish.
 */
public class FishFragment extends Fragment implements b.e.b.n.o, RecipeListener {
    public RecyclerView recyclerView;
    public int[] animations = {R.anim.layout_animation_right_to_left, R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_up_to_down, R.anim.layout_animation_down_to_up};
    public RecipeAdapter adapter;
    public b.e.b.n.d_2 fishQuery;
    public b.e.b.n.d_2 totalFishQuery;
    public b.e.b.n.o fishListener, totalFishListener;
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
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Only the first animation in the array is used.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), animations[0]);
        this.recyclerView.setLayoutAnimation(controller);
        this.recyclerView.scheduleLayoutAnimation();
        this.recyclerView.setNestedScrollingEnabled(false);
        this.fishQuery = g_2.b().a("Fish");
        // Must be set before the callback is registered, since FishLoadCallback calls showRecipes
        // through this field.
        this.listener = this;
        fishListener = fishQuery.a(new FishLoadCallback(this));
        totalFishQuery = g_2.b().a("TotalFish");
        totalFishListener = totalFishQuery.a(new b.e.b.n.o() {
            @Override
            public void a(b.e.b.n.a_2 dataSnapshot) {
                // Each child overwrites the text, so the last one read is what shows; with no
                // children the old text stays.
                for (b.e.b.n.a_2 s : dataSnapshot.a()) {
                    String totalRecipe = a_2.a(s.a.c.getValue(), String.class);
                    totalCountView.setText(totalRecipe);
                }
            }

            @Override
            public void a(b.e.b.n.b_2 databaseError) {
                Toast.makeText(FishFragment.this.getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

  /**
   * The queries report to the callbacks registered above, not to these empty handlers.
   */
  @Override
    public void a(b.e.b.n.a_2 dataSnapshot) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void a(b.e.b.n.b_2 databaseError) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showRecipes(List<RecipeModel> recipes) {
        this.adapter = new RecipeAdapter(getActivity(), recipes);
        // The list is reversed in place after the adapter gets it. This also reverses the
        // callback's own list, which the next delivery clears first.
        Collections.reverse(recipes);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }
}
