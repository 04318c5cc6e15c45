/*
 * Shows fast-food recipes from the Firebase "FastFood" node in a two-column animated grid, with a
 * recipe count from "TotalFastFood" and a banner ad above. onViewCreated builds the ad and the
 * list, then attaches two value listeners. An anonymous one writes the count into totalRecipeText.
 * A FastFoodRecipeListener rebuilds its list on each change and hands it back through callback to
 * showRecipes, which installs a fresh adapter. onDestroyView detaches both listeners and destroys
 * the ad, so it relies on the fields set in onViewCreated.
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
import com.zenmetix.foodcart.R;
import com.zenmetix.foodcart.Model.RecipeModel;

import app.callback.RecipeListener;
import app.list.adapter.RecipeAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;
import java.util.List;

/**
 * As a RecipeListener it receives each parsed recipe list through showRecipes.
 */
public class FastFoodFragment extends Fragment implements ValueEventListener,RecipeListener {

    public RecyclerView recyclerView;
    public RecipeAdapter adapter;
    public DatabaseReference fastFoodQuery;
    /**
     * Four layout-animation resources; onViewCreated loads only index 0, the right-to-left one.
     */
    public int[] layoutAnimations = {
            R.anim.layout_animation_right_to_left, R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_up_to_down,R.anim.layout_animation_down_to_up };
    public DatabaseReference totalFastFoodQuery;
    /**
     * Handles returned by addValueEventListener, kept so onDestroyView can detach exactly these
     * listeners.
     */
    public ValueEventListener totalFastFoodListener, fastFoodListener;
    public TextView totalRecipeText;
    public AdView adView;
    public LinearLayout adContainer;
    /**
     * Set to this in onViewCreated; FastFoodRecipeListener reaches showRecipes through it, so it
     * must be non-null before the first recipe snapshot arrives.
     */
    public RecipeListener callback;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater .inflate(R.layout.fragment_fastfood,viewGroup,false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The placement id comes from R.string.Banner; the view joins the container before loading
        // and is destroyed in onDestroyView.
        adView = new AdView(getActivity(), getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);

        adContainer=view.findViewById(R.id.container);
        adContainer.addView(adView);

        // Every callback is empty, so ad errors, loads and clicks change nothing on screen.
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

        // Request an ad
        adView.loadAd();


        totalRecipeText = view.findViewById(R.id.totalRecipe);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Two columns, so recipes fill the grid row by row in pairs.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), layoutAnimations[0]);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
        recyclerView.setNestedScrollingEnabled(false);

        fastFoodQuery = FirebaseDatabase.getInstance().getReference("FastFood");
        totalFastFoodQuery = FirebaseDatabase.getInstance().getReference("TotalFastFood");

        // Each child is read as a String and written to the text in turn, so the last child wins:
        // children "12" then "15" leave "15" shown. With no children, the text keeps its layout
        // value.
        totalFastFoodListener = totalFastFoodQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot cs: dataSnapshot.getChildren()) {

                    String count = cs.getValue(String.class);

                    totalRecipeText.setText(count);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {


                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        });

        // Must precede the recipe listener, whose onDataChange calls fragment.callback.
        callback = this;
        fastFoodListener = fastFoodQuery.addValueEventListener(new FastFoodRecipeListener(this));



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops snapshots from calling into views this fragment no longer has; a
        // recreated view gets fresh listeners from onViewCreated.
        totalFastFoodQuery.removeEventListener(totalFastFoodListener);
        fastFoodQuery.removeEventListener(fastFoodListener);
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

    /**
     * These listener callbacks on the fragment do nothing. Recipe data arrives only through
     * FastFoodRecipeListener and the count listener above.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void showRecipes(List<RecipeModel> recipes) {
        // A new adapter is built on every snapshot. The list is then reversed in place, so
        // children A, B, C become C, B, A; the next snapshot clears and refills it in database
        // order before reversing again.
        adapter = new RecipeAdapter(getActivity(),recipes);
        Collections.reverse(recipes);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
