/*
 * Shows appliance shops from the "Appliance" database node in a two-column grid, a count from
 * "TotalAppliance" in a text view, and a banner ad. onViewCreated builds the views and registers
 * two value listeners. The shop listener is an ApplianceShopListener that calls back into
 * showFoodShops through applianceView; the count listener is an inline class. onDestroyView
 * releases both listeners and the ad, so each registration made in onViewCreated has a matching
 * removal there.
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

import app.callback.FoodShopListener;
import app.list.adapter.FoodShopAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenmetix.foodcart.Model.FoodShopModel;
import com.zenmetix.foodcart.R;

import java.util.List;

public class ApplianceFragment extends Fragment implements ValueEventListener, FoodShopListener {

    public RecyclerView applianceRecycler;
    public FoodShopAdapter applianceAdapter;
    public DatabaseReference applianceRequest;

    public LinearLayout adContainer;
    public AdView adView;

    /**
     * Only index 0, the right-to-left animation, is loaded in onViewCreated.
     */
    public int[] layoutAnimations={R.anim.layout_animation_right_to_left,R.anim.layout_animation_left_to_right,R.anim.layout_animation_up_to_down,R.anim.layout_animation_down_to_up};


    // Total Items
    public DatabaseReference totalApplianceRequest;
    public ValueEventListener applianceListener, totalApplianceListener;
    public TextView totalApplianceText;

    public FoodShopListener applianceView;

    public ApplianceFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_appliance,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        adView=new AdView(getActivity(),getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        adContainer=view.findViewById(R.id.container);
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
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
        });
        adView.loadAd();

        // Must be assigned before the registration on the Appliance reference, because
        // ApplianceShopListener calls showFoodShops through this field on its first callback.
        applianceView=this;
        applianceRecycler=view.findViewById(R.id.recyclerView);
        applianceRecycler.setHasFixedSize(true);
        applianceRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));

        LayoutAnimationController controller= AnimationUtils.loadLayoutAnimation(getActivity(),layoutAnimations[0]);
        applianceRecycler.setLayoutAnimation(controller);
        applianceRecycler.scheduleLayoutAnimation();

        applianceRecycler.setNestedScrollingEnabled(false);

        totalApplianceText=view.findViewById(R.id.totalItem);

        applianceRequest= FirebaseDatabase.getInstance().getReference("Appliance");
        // addValueEventListener returns the listener it was given, and it is kept so onDestroyView
        // can remove exactly this registration.
        applianceListener = applianceRequest.addValueEventListener(new ApplianceShopListener(this));

        totalApplianceRequest= FirebaseDatabase.getInstance().getReference("TotalAppliance");
        totalApplianceListener = totalApplianceRequest.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Each child's value is written to the same text view, so with several children
                // the last one iterated is what shows. With no children the text is left
                // unchanged.
                for(DataSnapshot child:dataSnapshot.getChildren()){
                    String total=child.getValue(String.class);
                    totalApplianceText.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // Shows a fixed message rather than the database error text.
                Toast.makeText(ApplianceFragment.this.getActivity(),"Error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Neither registration in onViewCreated reaches this method, because they pass an
     * ApplianceShopListener and an inline listener instead of this fragment.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void showFoodShops(List<FoodShopModel> shops) {

        // A new adapter is built on every data change rather than updating the old one, and
        // notifyDataSetChanged then asks the newly attached adapter to bind the full list.
        applianceAdapter=new FoodShopAdapter(getContext(),shops);
        applianceRecycler.setAdapter(applianceAdapter);
        applianceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {


        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing both listeners here stops later database callbacks from writing to the recycler
        // and text view of a view hierarchy that has been torn down. If onViewCreated runs again,
        // it registers them anew.
        applianceRequest.removeEventListener(applianceListener);
        totalApplianceRequest.removeEventListener(totalApplianceListener);
        adView.destroy();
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
