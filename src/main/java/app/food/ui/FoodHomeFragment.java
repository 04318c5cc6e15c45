/*
 * Builds the food home screen: two banner ads, two auto-advancing sponsor carousels fed from the
 * "s5" and "s6" nodes, and two three-column grids fed from "Food" and "FoodTrain". onViewCreated
 * registers one value listener per node. FirstSponsorListener and SecondSponsorListener report
 * back through topSponsorView and bottomSponsorView, and FoodItemsListener reports through
 * foodItemsView. Each sponsor list replaces its pager's adapter and restarts a Timer that posts a
 * page change through a Handler every 3.5 seconds. onDestroyView removes all four listeners,
 * cancels whichever timers exist and destroys both ads.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.callback.ItemListener;
import app.callback.MarkerListener;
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenmetix.foodcart.Model.Sponser;
import com.zenmetix.foodcart.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FoodHomeFragment extends Fragment implements SponserUpdateListener, SponserListener, ValueEventListener, ItemListener, MarkerListener {

    public ViewPager topPager, bottomPager;
    public SponsorPagerAdapter sponsorAdapter;
    public RelativeLayout topLayout, bottomLayout;
    public Timer topTimer, bottomTimer;
    /**
     * These hold the next page each carousel will move to. They keep their values across data
     * changes and wrap back to 0 once they reach the list size.
     */
    public int bottomPageIndex=0, topPageIndex=0;
    public ScrollView scrollView;

    public RecyclerView foodRecycler;
    public FoodCartAdapter foodAdapter;
    public DatabaseReference foodRequest;

    public DatabaseReference foodTrainRequest;
    public RecyclerView foodTrainRecycler;
    public TextView foodTrainText;
    public ItemListener foodItemsView;

    public MarkerListener foodTrainItemsView;

    public LinearLayout adContainer;
    public AdView topAdView, bottomAdView;

    /**
     * Only index 0, the right-to-left animation, is loaded, and that single controller is shared
     * by both recyclers and both pagers.
     */
    public int[] layoutAnimation={R.anim.layout_animation_right_to_left,
            R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_up_to_down,
            R.anim.layout_animation_down_to_up};

    public SponserListener bottomSponsorView;
    public SponserUpdateListener topSponsorView;

    public DatabaseReference topSponsorRequest, bottomSponsorRequest;
    /**
     * Each field holds the return value of its addValueEventListener call, so onDestroyView can
     * remove that exact registration.
     */
    public ValueEventListener topSponsorCallback, bottomSponsorCallback, foodCallback, foodTrainCallback;

    public FoodHomeFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.food_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        foodTrainText=view.findViewById(R.id.food_train);
        topAdView=new AdView(getActivity(),getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        bottomAdView=new AdView(getActivity(),getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        // The top banner goes into ad_container (topAdContainer), and the field adContainer holds
        // the containers layout used for the bottom banner.
        LinearLayout topAdContainer=view.findViewById(R.id.ad_container);
        this.adContainer=view.findViewById(R.id.containers);
        topAdContainer.addView(topAdView);
        this.adContainer.addView(bottomAdView);
        topAdView.setAdListener(new AdListener() {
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
        bottomAdView.setAdListener(new AdListener() {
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
        topAdView.loadAd();
        bottomAdView.loadAd();

        scrollView=view.findViewById(R.id.scrollview);
        scrollView.setBackgroundResource(android.R.color.transparent);


        topLayout=view.findViewById(R.id.relativeLayout1);
        bottomLayout=view.findViewById(R.id.relativeLayout2);

        // Slider
       topPager =view.findViewById(R.id.viewPager1);

        topPager.setPageTransformer(true,new CarouselTransformer());
        bottomPager =view.findViewById(R.id.viewPager2);

        bottomPager.setPageTransformer(true,new CarouselTransformer());

       // Sponsor Data
        bottomSponsorView=this;
        // Both sponsor fields must be set before the two registrations below, because the sponsor
        // listeners call through them on their first result.
        topSponsorView=this;
        // The s5 node feeds the top pager through FirstSponsorListener, and s6 feeds the bottom
        // pager through SecondSponsorListener.
        topSponsorRequest= FirebaseDatabase.getInstance().getReference("s5");
         bottomSponsorRequest=FirebaseDatabase.getInstance().getReference("s6");
         topSponsorCallback=topSponsorRequest.addValueEventListener(new FirstSponsorListener(this));
         bottomSponsorCallback=bottomSponsorRequest.addValueEventListener(new SecondSponsorListener(this));

        // Recycler Animation
        LayoutAnimationController controller= AnimationUtils.loadLayoutAnimation(getActivity(),layoutAnimation[0]);

        // Food Item
        foodRecycler=view.findViewById(R.id.foodkartRecyclerview);
        foodRecycler.setHasFixedSize(true);
        foodRecycler.setLayoutAnimation(controller);
        foodRecycler.scheduleLayoutAnimation();
        foodRecycler.setLayoutManager(new GridLayoutManager(getActivity(),3));
        foodRecycler.setNestedScrollingEnabled(false);

        // ViewPager is a ViewGroup, so the same layout animation can run on its page views as on
        // the recyclers.
        topPager.setLayoutAnimation(controller);
        topPager.scheduleLayoutAnimation();
        bottomPager.setLayoutAnimation(controller);
        bottomPager.scheduleLayoutAnimation();

         foodRequest=FirebaseDatabase.getInstance().getReference("Food");
         // Set before registration because FoodItemsListener reports through this field. The
         // "Food" result fills foodRecycler.
         foodItemsView=this;
         foodCallback=foodRequest.addValueEventListener(new FoodItemsListener(this));



         foodTrainRequest=FirebaseDatabase.getInstance().getReference("FoodTrain");
         foodTrainCallback=foodTrainRequest.addValueEventListener(new FoodTrainItemsCallback(this));

        foodTrainItemsView=this;
        foodTrainRecycler=view.findViewById(R.id.recyclerView);
        foodTrainRecycler.setHasFixedSize(true);
        foodTrainRecycler.setLayoutAnimation(controller);
        foodTrainRecycler.scheduleLayoutAnimation();
        foodTrainRecycler.setLayoutManager(new GridLayoutManager(getActivity(),3));

        foodTrainRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void showMessage(String message) {
        // The message argument is not shown, so a failure reported by FoodItemsListener produces
        // the same fixed toast every time.
        Toast.makeText(getActivity(),"Error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showItems(List<RecipeRecord> recipeRecordList) {
        // The FoodTrain heading becomes visible when the Food list arrives, even if that list is
        // empty.
        foodTrainText.setVisibility(View.VISIBLE);
        // A new FoodCartAdapter replaces the previous one on each change to Food.
        foodAdapter=new FoodCartAdapter(getActivity(),recipeRecordList);
        foodRecycler.setAdapter(foodAdapter);
        foodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All four listeners must be removed here; otherwise later callbacks would touch pagers,
        // recyclers and text views of a destroyed view.
        topSponsorRequest.removeEventListener(topSponsorCallback);
        bottomSponsorRequest.removeEventListener(bottomSponsorCallback);
        foodRequest.removeEventListener(foodCallback);
        foodTrainRequest.removeEventListener(foodTrainCallback);
        // Timers exist only after the first sponsor list has arrived, hence the null checks.
        // Cancelling stops the background ticks that would otherwise keep posting page changes to
        // pagers that are gone.
        if (topTimer != null) topTimer.cancel();
        if (bottomTimer != null) bottomTimer.cancel();
        topAdView.destroy();
        bottomAdView.destroy();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void showSponserMessage(String message) {

        // Ignores the message and shows a fixed lowercase toast, even though SecondSponsorListener
        // passes the database error text here.
        Toast.makeText(getContext(),"error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void showSponsers(final List<Sponser> sponsers) {

        // The adapter is rebuilt for each sponsor list, and the list captured by the runnable
        // below decides where the index wraps.
        sponsorAdapter=new SponsorPagerAdapter(getContext(),sponsers);
        bottomPager.setAdapter(sponsorAdapter);
        final Handler handler=new Handler();
        final Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // The index wraps before the pager moves. With 3 sponsors the ticks show pages 0,
                // 1 and 2; then the index reaches 3, resets, and page 0 shows again. With an empty
                // list it stays at 0 on every tick.
                if(bottomPageIndex>=sponsers.size()){
                    bottomPageIndex=0;
                }
                bottomPager.setCurrentItem(bottomPageIndex++,true);
            }
        };
        // Cancelling the previous timer first keeps only one timer ticking for this pager, even
        // when the s6 data changes many times.
        if (bottomTimer != null) bottomTimer.cancel();
        bottomTimer=new Timer();
        // The first advance comes 3500 ms after scheduling and then every 3500 ms. The Timer
        // thread only posts, and the Handler runs the page change on the thread that called this
        // method.
        bottomTimer.schedule(new TimerTask() {
            @Override
            public void run() {
             handler.post(runnable);
            }
        },3500,3500);
    }

    @Override
    public void showUpdateMessage(String message) {

        // Receives FirstSponsorListener's error text but shows a fixed toast.
        Toast.makeText(getContext(),"error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUpdatedSponsers(final List<Sponser> sponsers) {

        // Mirrors showSponsers for the top pager, using topPageIndex and topTimer so the two
        // carousels advance independently.
        sponsorAdapter=new SponsorPagerAdapter(getActivity(),sponsers);
        topPager.setAdapter(sponsorAdapter);
        final Handler handler=new Handler();
        final Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // topPageIndex keeps its value across refreshes: if it was 4 and the new list has
                // 2 sponsors, the next tick resets it to 0.
                if(topPageIndex>=sponsers.size()){
                    topPageIndex=0;
                }
                topPager.setCurrentItem(topPageIndex++,true);
            }
        };
        // Replacing the timer rather than adding another stops several timers from advancing the
        // top pager at once.
        if (topTimer != null) topTimer.cancel();
         topTimer=new Timer();
        topTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        },3500,3500);

    }
}
