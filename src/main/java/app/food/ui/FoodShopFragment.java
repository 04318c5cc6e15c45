/*
 * Lists food shops from the Firebase "Shop" node in a two-column grid, with a banner ad and a
 * total from "TotalShop". Shop snapshots go to FoodShopDataListener, and results come back through
 * showFoodShops, which publishes them to DataCache.foodShops and swaps in a new adapter.
 * onDestroyView removes both database listeners and destroys the ad, relying on onViewCreated
 * having assigned them. The fragment's own ValueEventListener methods are empty.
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
import com.zenmetix.foodcart.Model.FoodShopModel;
import com.zenmetix.foodcart.R;

import app.cache.DataCache;
import app.callback.FoodShopListener;
import app.list.adapter.FoodShopAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

public class FoodShopFragment extends Fragment implements ValueEventListener, FoodShopListener {
    public RecyclerView recyclerView;
    public FoodShopAdapter adapter;
    public int[] animations = { R.anim.layout_animation_right_to_left,R.anim.layout_animation_left_to_right,
                R.anim.layout_animation_up_to_down,R.anim.layout_animation_down_to_up};
    public DatabaseReference shopQuery;
    public DatabaseReference totalShopQuery;
    public ValueEventListener shopListener, totalShopListener;
    public TextView totalText;
    public FoodShopListener listener;
    public AdView mAdView;
    public LinearLayout container;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching both listeners stops snapshots from updating views that are gone.
        shopQuery.removeEventListener(shopListener);
        totalShopQuery.removeEventListener(totalShopListener);
        mAdView.destroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.all_shop_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before either database listener is registered.
        this.listener = this;
        // The banner is created in code at the 50-height size and appended to the container view
        // from the layout.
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
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        // A grid of two columns, as on the recipe screens.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(),animations[0]);
        this.recyclerView.setLayoutAnimation(controller);
        this.recyclerView.scheduleLayoutAnimation();
        this.recyclerView.setNestedScrollingEnabled(false);
        // This screen's count view has the id totalItem, not totalRecipe as on the recipe screens.
        this.totalText = view.findViewById(R.id.totalItem);
        this.shopQuery = FirebaseDatabase.getInstance().getReference("Shop");
        // The returned listener is the FoodShopDataListener instance, kept for removal.
        this.shopListener = this.shopQuery.addValueEventListener(new FoodShopDataListener(this));
        this.totalShopQuery = FirebaseDatabase.getInstance().getReference("TotalShop");
        totalShopListener = totalShopQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each child overwrites the text, so only the last child's value stays; with
                // "p"="3" then "q"="8", "8" is shown, and an empty node leaves the text unchanged.
                for (DataSnapshot s : dataSnapshot.getChildren()) {
                    String totalItem = s.getValue(String.class);
                    totalText.setText(totalItem);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only a toast is shown; the displayed total is left as it was.
                Toast.makeText(FoodShopFragment.this.getActivity(), "Error", Toast.LENGTH_SHORT).show();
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
    public void showFoodShops(List<FoodShopModel> foodShops) {
        // DataCache.foodShops now points at the list object passed in, with no copy made here, so
        // later changes to that list are seen there too.
        DataCache.foodShops = foodShops;
        // getContext() is used here where the recipe screens pass getActivity(), and unlike those
        // screens the list is not reversed.
        this.adapter = new FoodShopAdapter(getContext(),foodShops);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }
}
