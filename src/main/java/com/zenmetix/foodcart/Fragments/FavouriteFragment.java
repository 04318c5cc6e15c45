package com.zenmetix.foodcart.Fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.ItemTouchHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import app.list.adapter.SponsorPagerAdapter;
import app.favourite.FavouriteAdapter;
import app.favourite.FavouriteDbHelper;
import app.favourite.FavouriteItem;
import app.food.ui.FavouriteSponsorLoader;
import app.food.ui.FavouriteSponsorSyncer;
import app.callback.SponserListener;
import app.callback.SponserUpdateListener;
import app.transformer.CarouselTransformer;

import com.google.android.material.snackbar.Snackbar;
import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.Model.Sponser;
import com.zenmetix.foodcart.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

/**
 * Activity showing the favourites page
 */
public class FavouriteFragment extends AppCompatActivity implements SponserUpdateListener,SponserListener, ValueEventListener {

    /*----------------------------------------------Variables----------------------*/
    //create instances
    public ViewPager                  firstSliderPager;
    public ViewPager                  secondSliderPager;
    public DatabaseReference sponsorSourceOne;
    public DatabaseReference sponsorSourceTwo;
    public ValueEventListener sponsorSyncer, sponsorLoader;
    public SponserUpdateListener firstSponsorListener;
    public SponserListener secondSponsorListener;
    public RecyclerView               favouriteList;
    public SponsorPagerAdapter        sponsorAdapter;
    public FavouriteAdapter favouriteAdapter;
    public int                        secondPageIndex=0;
    public int                        firstPageIndex=0;
    public CoordinatorLayout          scrollContainer;
    //database to query
    public FavouriteDbHelper    databaseHelper;

    //array to store favoutite list

    public List<FavouriteItem> favourites=new ArrayList<>();
    //animations to apply onto list view
   public int[]                      animationIds={R.anim.layout_animation_down_to_up, R.anim.layout_animation_up_to_down,R.anim.layout_animation_left_to_right, R.anim.layout_animation_right_to_left};
  //decide which animation to apply
    public int animationIndex;
    public LayoutAnimationController  layoutAnimation;
    public TextView emptyText;
    public GifImageView   emptyGif;
    public Timer          firstSlideTimer;
    public Timer          secondSlideTimer;


       public RelativeLayout relativeLayoutOne;
        public RelativeLayout relativeLayoutTwo;

    /**
     * Builds the themed screen, the favourites grid from the database, two auto-sliding sponsor
     * pagers and the empty-state views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //check night mode or not
        int theme;


        // Depends on InitApplication.onCreate having already loaded the flag; getInstance
        // otherwise returns an object with the default false.
        if(InitApplication.getInstance().getNightMode()){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
           theme=R.style.DarkTheme;
        }else {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            theme=R.style.AppTheme;
        }
        //load and apply theme from application

            setTheme(theme);
          // setTheme must come before setContentView so the views inflate with the chosen style.
          setContentView(R.layout.favourite_fragment);

        //create database helper
        databaseHelper=new FavouriteDbHelper(FavouriteFragment.this);
         animationIndex=0;
        layoutAnimation=AnimationUtils.loadLayoutAnimation(this,animationIds[animationIndex]);
        favouriteList=findViewById(R.id.favouriteRecyclerview);
        //set has fixed size to true
        favouriteList.setHasFixedSize(true);
        //set layout animation to list
        favouriteList.setLayoutAnimation(layoutAnimation);
        //schedule layout animation
        favouriteList.scheduleLayoutAnimation();
        // Fixed at three columns.
        favouriteList.setLayoutManager(new GridLayoutManager(FavouriteFragment.this,3));
        emptyText=findViewById(R.id.y);
        emptyGif=findViewById(R.id.empty);

        //attach swipe to delete helper to recycler view list
        ItemTouchHelper swipeTouchHelper=new ItemTouchHelper(swipeCallback);
        // swipeCallback is a field initializer, so it already exists when onCreate runs.
        swipeTouchHelper.attachToRecyclerView(favouriteList);
        /*Start code here for database record retrieval
                 *retrieve only when API is Kitkat
                 * 4.4 or above
                 * */
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
        //clear if list is not empty
           if(favourites!=null) {
               // favourites is initialized at declaration, so it is non-null here; clearing
               // prevents a reload from appending duplicates.
               favourites.clear();
           }

           //open database to read
            Cursor cursor = null;

            // try-with-resources closes the database when the block ends; the cursor is closed
            // separately in finally. Column names below must match the table, because
            // getColumnIndex returns -1 for an unknown name and getString then throws.
            try(SQLiteDatabase database=databaseHelper.getReadableDatabase()) {
                 cursor=databaseHelper.getFavouriteRecords();
                while (cursor.moveToNext()) {
                    //extract record in sequential order
                    String title = cursor.getString(cursor.getColumnIndex("itemTitle"));
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    String image = cursor.getString(cursor.getColumnIndex("itemImage"));
                    String url = cursor.getString(cursor.getColumnIndex("itemUrl"));

                    // Constructor order is title, id, image, url.
                    FavouriteItem favouriteItem = new FavouriteItem(title, id, image, url);
                    //insert favourite object into collection
                    favourites.add(favouriteItem);
                }



            }
            finally {
                if(cursor!=null && !cursor.isClosed()){
                    cursor.close();
                    //free resources by closing the existing cursor resource instance
                }
            }


              /*..............................................................................*///end of code here

            //set favourite adapter
            favouriteAdapter=new FavouriteAdapter(FavouriteFragment.this,favourites );
        //reverse the list
            Collections.reverse(favourites);
            //set adapter of favourite list
            favouriteList.setAdapter(favouriteAdapter);

        }

        //ViewPager code for favourite list

        //set background of container as transparent
        scrollContainer=findViewById(R.id.scrollview);
        scrollContainer.setBackgroundResource(android.R.color.transparent);

        //Code starts here
        relativeLayoutOne=findViewById(R.id.relativeLayout1);
        relativeLayoutTwo= findViewById(R.id.relativeLayout2);
        firstSliderPager=findViewById(R.id.viewPager1);
        firstSliderPager.setPageTransformer(true,new CarouselTransformer());
        secondSliderPager=findViewById(R.id.viewPager2);
        secondSliderPager.setPageTransformer(true,new CarouselTransformer());
        secondSponsorListener=this;
        firstSponsorListener=this;
        //extract child from the data source
        sponsorSourceOne=FirebaseDatabase.getInstance().getReference("s1");
        sponsorSourceTwo=FirebaseDatabase.getInstance().getReference("s2");
        sponsorSyncer=sponsorSourceOne.addValueEventListener(new FavouriteSponsorSyncer(this));
        sponsorLoader=sponsorSourceTwo.addValueEventListener(new FavouriteSponsorLoader(this));
        //code ends here

        //initialize layout animation using id from array
        animationIndex=0;
        layoutAnimation= AnimationUtils.loadLayoutAnimation(this,animationIds[animationIndex]);
        favouriteList=findViewById(R.id.favouriteRecyclerview);
        //set has fixed size to true
        favouriteList.setHasFixedSize(true);
        //set layout animation to list
        favouriteList.setLayoutAnimation(layoutAnimation);
        //schedule layout animation
        favouriteList.scheduleLayoutAnimation();
        favouriteList.setLayoutManager(new GridLayoutManager(FavouriteFragment.this,3));


        // The list and both pagers share the one animation controller loaded above.
        firstSliderPager.setLayoutAnimation(layoutAnimation);
        firstSliderPager.scheduleLayoutAnimation();
        secondSliderPager.setLayoutAnimation(layoutAnimation);
        secondSliderPager.scheduleLayoutAnimation();
        // INVISIBLE rather than GONE keeps the empty-state views' layout space when items exist.
        if(favouriteAdapter.getItemCount()==0){
            //if favourite list is empty
            emptyGif.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
        if(favouriteAdapter.getItemCount()!=0){
            emptyGif.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
        }




    }

    //ViewPager code
    @Override
    public void onDataChange(DataSnapshot snapshot) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void showSponserMessage(String message) {

        Toast.makeText(this,"error",Toast.LENGTH_SHORT).show();
    }

    /**
     * Must be called on a thread with a Looper, normally the main thread, because new Handler()
     * binds to the calling thread's looper.
     */
    @Override
    public void showSponsers(List<Sponser> sponsors) {

        //get list of sponsers into adapter object
        sponsorAdapter=new SponsorPagerAdapter(FavouriteFragment.this,sponsors);
        //set to pager
        secondSliderPager.setAdapter(sponsorAdapter);

        final Handler handler=new Handler();

        // Wraparound example: with 4 sponsors, pages 0 to 3 are shown, then the index reaches 4
        // and resets to 0. With an empty list, the index stays at 0.
        final Runnable slideRunner=new Runnable() {
            @Override
            public void run() {
                //when page slides reaches index last
                if(secondPageIndex>=sponsors.size())
                    secondPageIndex=0;
                //start from beginning
                secondSliderPager.setCurrentItem(secondPageIndex++,true);
            }
        };
        //start automatic slide of images
        if (secondSlideTimer != null) secondSlideTimer.cancel();
        secondSlideTimer=new Timer();
        secondSlideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the page change is posted to the
                // handler to run on the looper thread. It first fires after 3500 ms and then every
                // 3500 ms.
                handler.post(slideRunner);
            }
        },3500,3500);


    }

    @Override
    public void showUpdateMessage(String message) {
        Toast.makeText(this,"error",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUpdatedSponsers(List<Sponser> sponsors) {

        // Same pattern as showSponsers but for the first pager; sponsorAdapter keeps whichever
        // adapter was set last.
        sponsorAdapter=new SponsorPagerAdapter(FavouriteFragment.this,sponsors);
        //set to pager
        firstSliderPager.setAdapter(sponsorAdapter);

        final Handler handler=new Handler();

        final Runnable slideRunner=new Runnable() {
            @Override
            public void run() {
                //when page slides reaches index last
                if(firstPageIndex>=sponsors.size())
                    firstPageIndex=0;
                //start from beginning
                firstSliderPager.setCurrentItem(firstPageIndex++,true);
            }
        };
        //start automatic slide of images
        if (firstSlideTimer != null) firstSlideTimer.cancel();
        firstSlideTimer=new Timer();
        firstSlideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunner);
            }
        },3500,3500);

    }

    /*Swipe to delete a favourite*/
    public ItemTouchHelper.SimpleCallback swipeCallback=new ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT) {
        // Returning false means no item is ever moved by dragging.
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //do nothing
            return false;
        }

        // direction is one of the sideways directions passed as the second constructor argument
        // of this callback.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            //get position of the item view from view holder object
            int position=viewHolder.getAdapterPosition();
            //get item from position
        FavouriteItem   favouriteItem=favourites.get(position);
            //react only to the configured swipe direction
            if(direction==ItemTouchHelper.LEFT||direction==ItemTouchHelper.RIGHT)
            {
                //delete item from list
                favouriteAdapter.notifyItemRemoved(position);
                //remove item from array list
                favourites.remove(position);
                //rebind the rows after it, so each click listener gets its new position
                favouriteAdapter.notifyItemRangeChanged(position,favourites.size());
                //delete from database
        databaseHelper.setUnfavourite(favouriteItem.id);


                // The span covers the whole message, from 0 to length, in white.
                ForegroundColorSpan spanColor=new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(FavouriteFragment.this,android.R.color.white));
                SpannableStringBuilder spannerMessage=new SpannableStringBuilder("Item removed from favourites\ud83d\ude41");
                spannerMessage.setSpan(spanColor,0,spannerMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                //tell the user the item was removed

                 Snackbar.make(favouriteList, spannerMessage,Snackbar.LENGTH_LONG).show();

            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        sponsorSourceOne.removeEventListener(sponsorSyncer);
        sponsorSourceTwo.removeEventListener(sponsorLoader);
        if (firstSlideTimer != null) firstSlideTimer.cancel();
        if (secondSlideTimer != null) secondSlideTimer.cancel();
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
