/*
 * Shows beverage recipes from the "Beverages" database node in a two-column grid, a count from
 * "TotalBeverages" in a text view, and a banner ad. onViewCreated wires the views. It then
 * registers a BeveragesRecipeCallback built with this fragment, plus an inline count listener.
 * showRecipes, the RecipeListener method, wraps each list it receives in a new RecipeAdapter.
 * onDestroyView removes both listeners and destroys the ad, pairing each registration made in
 * onViewCreated.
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

import app.callback.RecipeListener;
import app.list.adapter.RecipeAdapter;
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
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import java.util.Collections;
import java.util.List;

public class BeveragesFragment extends Fragment implements ValueEventListener, RecipeListener {

    public RecyclerView beveragesRecycler;
    public RecipeAdapter beveragesAdapter;
    public DatabaseReference beveragesRequest;


    // Total Items
    public DatabaseReference totalBeveragesRequest;
    public ValueEventListener beveragesListener, totalBeveragesListener;
    public TextView totalBeveragesText;

    public RecipeListener beveragesView;


    public LinearLayout adContainer;
    public AdView adView;

    /**
     * Only entry 0, the right-to-left animation, is loaded in onViewCreated.
     */
    public int[] layoutAnimations={R.anim.layout_animation_right_to_left,R.anim.layout_animation_left_to_right,R.anim.layout_animation_up_to_down,R.anim.layout_animation_down_to_up};



    public BeveragesFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_beverages, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // This view is looked up before any listener is registered, because the count callback
        // writes to it.
        totalBeveragesText=view.findViewById(R.id.totalRecipe);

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

        beveragesRecycler=view.findViewById(R.id.recyclerView);
        beveragesRecycler.setHasFixedSize(true);
        beveragesRecycler.setLayoutManager(new GridLayoutManager(getActivity(),2));

        LayoutAnimationController controller=AnimationUtils.loadLayoutAnimation(getActivity(),layoutAnimations[0]);
        beveragesRecycler.setLayoutAnimation(controller);
        beveragesRecycler.scheduleLayoutAnimation();

        beveragesRecycler.setNestedScrollingEnabled(false);

        beveragesRequest= FirebaseDatabase.getInstance().getReference("Beverages");
        // Set before the callback below is registered, so the field is non-null by the time any
        // callback can read it.
        beveragesView=this;
        // The returned listener is stored so onDestroyView can remove this exact registration.
        beveragesListener = beveragesRequest.addValueEventListener(new BeveragesRecipeCallback(this));


        totalBeveragesRequest= FirebaseDatabase.getInstance().getReference("TotalBeverages");
        totalBeveragesListener = totalBeveragesRequest.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Every child's string is set in turn on the same view, so the last child iterated
                // is what shows. An empty node leaves the text as it was.
                for(DataSnapshot child:dataSnapshot.getChildren()){
                    String total=child.getValue(String.class);
                    totalBeveragesText.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                Toast.makeText(BeveragesFragment.this.getActivity(),"Error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Neither addValueEventListener call in onViewCreated passes this fragment; both register
     * separate listener objects.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void showRecipes(List<RecipeModel> recipeModels) {

        // The adapter is created with the list before Collections.reverse runs, and the reversal
        // works in place on that same list object. For items A, B, C, the list becomes C, B, A
        // before setAdapter attaches the adapter.
        beveragesAdapter=new RecipeAdapter(getActivity(),recipeModels);

        // Get Reverse order
        Collections.reverse(recipeModels);

        beveragesRecycler.setAdapter(beveragesAdapter);
        beveragesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listeners here keeps later callbacks from setting text or adapters on views
        // that no longer exist once the view is destroyed.
        beveragesRequest.removeEventListener(beveragesListener);
        totalBeveragesRequest.removeEventListener(totalBeveragesListener);
        // The AdView is created per view in onViewCreated, so it is destroyed along with the view.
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
