/*
 * Builds the grocery screen: a banner ad, two sponsor carousels fed from the Firebase nodes s7 and
 * s8, and a three-column grid of items from "Grocery". Each node has its own callback object that
 * fills a list and calls back into this fragment through sponsorUpdateView, sponsorView or
 * itemView, all set to this before registration. Each carousel auto-advances from a
 * java.util.Timer whose tasks post to a main-thread Handler. onDestroyView removes the three
 * listeners, cancels both timers and destroys the ad.
 */
package app.food.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenmetix.foodcart.Model.Sponser;
import com.zenmetix.foodcart.R;

import app.callback.ItemListener;
import app.callback.SponserListener;
import app.callback.SponserUpdateListener;
import app.list.adapter.FoodCartAdapter;
import app.list.adapter.SponsorPagerAdapter;
import app.model.RecipeRecord;
import app.transformer.CarouselTransformer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GroceryFragment extends Fragment implements SponserUpdateListener,SponserListener,ValueEventListener,ItemListener {
    public FoodCartAdapter groceryAdapter;
    public RecyclerView groceryRecycler;
    public ItemListener itemView;
    public DatabaseReference groceryRef;
    /**
     * Holds whichever adapter was built last; showSponsers and showUpdatedSponsers both overwrite
     * it, while each pager keeps its own adapter.
     */
    public SponsorPagerAdapter sponsorAdapter;
    public ViewPager sponsorPager1,sponsorPager2;
    public RelativeLayout sponsorContainer1,sponsorContainer2;
    public DatabaseReference sponsorRefOne,sponsorRefTwo;
    /**
     * The values returned by addValueEventListener are the callback objects, kept so onDestroyView
     * can remove exactly those.
     */
    public ValueEventListener sponsorCallbackOne,sponsorCallbackTwo,groceryCallback;
    public SponserUpdateListener sponsorUpdateView;
    public SponserListener sponsorView;
    /**
     * Each is null until its first sponsor delivery, which is why onDestroyView checks before
     * cancelling.
     */
    public Timer sponsorPager2Timer,sponsorPager1Timer;
    /**
     * The next page index for each pager. Both keep their value between calls.
     */
    public int sponsorPager2Index=0,sponsorPager1Index=0;
    public CoordinatorLayout scrollLayout;
    public AdView adView;
    public LinearLayout adContainer;
    public int[] layoutAnimations = {
            R.anim.layout_animation_down_to_up,
            R.anim.layout_animation_up_to_down,
            R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_right_to_left};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.grocery_fragment,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //AdView
        adView = new AdView(getActivity(), getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        adContainer = view.findViewById(R.id.ad_container);
        adContainer.addView(adView);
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

        //scroll view
        scrollLayout = view.findViewById(R.id.scrollview);
        scrollLayout.setBackgroundResource(android.R.color.transparent);
        //view pager
        sponsorContainer1 = view.findViewById(R.id.relativeLayout1);
        sponsorContainer2 = view.findViewById(R.id.relativeLayout2);
        sponsorPager1 = view.findViewById(R.id.viewPager1);
        // The true argument makes the pager draw later pages first, which can matter when
        // transformed pages overlap.
        sponsorPager1.setPageTransformer(true,new CarouselTransformer());
        sponsorPager2 = view.findViewById(R.id.viewPager2);
        sponsorPager2.setPageTransformer(true,new CarouselTransformer());
        //sponsor
        sponsorView = this;
        sponsorUpdateView=this;

         //getting listeners
        sponsorRefOne = FirebaseDatabase.getInstance().getReference("s7");
        sponsorRefTwo= FirebaseDatabase.getInstance().getReference("s8");
        sponsorCallbackOne = sponsorRefOne.addValueEventListener(new GroceryFirstSponsorCallback(this));
        sponsorCallbackTwo = sponsorRefTwo.addValueEventListener(new GrocerySponsorCallback(this));
        //layout animation
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), layoutAnimations[0]);
        //foodkart recycler view
        groceryRecycler =view.findViewById(R.id.foodkartRecyclerview);
        groceryRecycler.setHasFixedSize(true);
        // The same controller, built from layoutAnimations[0] (down to up), is also given to both
        // pagers below.
        groceryRecycler.setLayoutAnimation(controller);
        groceryRecycler.scheduleLayoutAnimation();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        groceryRecycler.setLayoutManager(gridLayoutManager);
        groceryRef = FirebaseDatabase.getInstance().getReference("Grocery");
        itemView = this;
        //layout animation
        sponsorPager1.setLayoutAnimation(controller);sponsorPager1.scheduleLayoutAnimation();
        sponsorPager2.setLayoutAnimation(controller);sponsorPager2.scheduleLayoutAnimation();

        // Registered last, after groceryRecycler and itemView are set, since GroceryItemCallback
        // writes through itemView into this fragment's showItems.
        groceryCallback = groceryRef.addValueEventListener(new GroceryItemCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sponsorRefOne.removeEventListener(sponsorCallbackOne);
        sponsorRefTwo.removeEventListener(sponsorCallbackTwo);
        groceryRef.removeEventListener(groceryCallback);
        // Cancelling stops the timer thread, so it posts no more runnables against pagers of the
        // destroyed view.
        if (sponsorPager2Timer != null) sponsorPager2Timer.cancel();
        if (sponsorPager1Timer != null) sponsorPager1Timer.cancel();
        adView.destroy();
    }

    @Override
    public void showMessage(String message) {
        // The message argument is not used; the toast always reads "Error".
        Toast.makeText(getActivity(),"Error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSponserMessage(String sponserMessage) {
        Toast.makeText(getContext(),"error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUpdateMessage(String updateMessage) {
        Toast.makeText(getContext(),"error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSponsers(final List<Sponser> sponsers) {
        // Each delivery builds a new adapter over the callback's list, which is the same object
        // cleared and refilled on the next delivery.
        sponsorAdapter =new SponsorPagerAdapter(getContext(),sponsers);
        sponsorPager2.setAdapter(sponsorAdapter);
        //auto scroll
        /*After setting the adapter use the timer */
        final Handler handler = new Handler();
        // The Handler above is created on the thread that calls showSponsers, the main thread for
        // Firebase callbacks, so this runnable moves the pager there rather than on the Timer
        // thread.
        final Runnable runnable = new Runnable() {
            public void run() {
                // The index survives between ticks and between deliveries, and wraps to 0 once it
                // reaches the list size. With 3 sponsors the pager shows 0, 1, 2, then the check
                // resets 3 to 0. With an empty list it resets each tick and asks for item 0.
                if (sponsorPager2Index >= sponsers.size()) {
                    sponsorPager2Index = 0;
                }
                sponsorPager2.setCurrentItem(sponsorPager2Index++, true);
            }
        };

        // Cancelling the previous timer keeps one scheduler per pager; without it every new
        // delivery would add another timer advancing the same pager.
        if (sponsorPager2Timer != null) sponsorPager2Timer.cancel();
        sponsorPager2Timer = new Timer(); // This will create a new Thread
        // The first run comes after 3500 ms, then every 3500 ms. The task only posts to the
        // handler, since views must be touched from the main thread.
        sponsorPager2Timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 3500, 3500);
    }

    /**
     * This uses the same scheme as showSponsers, but for sponsorPager1 with sponsorPager1Index and
     * sponsorPager1Timer.
     */
    @Override
    public void showUpdatedSponsers(final List<Sponser> sponsers) {
        sponsorAdapter =new SponsorPagerAdapter(getContext(),sponsers);
        sponsorPager1.setAdapter(sponsorAdapter);
        //auto scroll
        /*After setting the adapter use the timer */
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                // A shorter list from a later delivery is handled by this same check on the next
                // tick: an index past the new end restarts at 0.
                if (sponsorPager1Index >= sponsers.size()) {
                    sponsorPager1Index = 0;
                }
                sponsorPager1.setCurrentItem(sponsorPager1Index++, true);
            }
        };

        if (sponsorPager1Timer != null) sponsorPager1Timer.cancel();
        sponsorPager1Timer = new Timer(); // This will create a new Thread
        sponsorPager1Timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 3500,  3500);
    }

    @Override
    public void showItems(List<RecipeRecord> items) {
        // A new adapter is built on every delivery. items is the callback's own list, cleared on
        // each delivery.
        groceryAdapter = new FoodCartAdapter(getActivity(),items);
        groceryRecycler.setAdapter(groceryAdapter);
        groceryAdapter.notifyDataSetChanged();
    }

    /**
     * Both bodies are empty; the fragment's own listener methods take no part in the database
     * updates.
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
