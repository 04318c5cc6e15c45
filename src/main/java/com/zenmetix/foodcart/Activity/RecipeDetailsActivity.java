/*
 * Builds a recipe detail screen from a RecipeModel carried in the launching intent, all wired in
 * one pass through onCreate. That pass applies the theme from the app's night-mode flag, inflates
 * the layout, and attaches and loads two banner ads. It then picks the save icon by looking the
 * recipe id up in the local my_recipe table, fills text and images, and installs click handlers.
 * Saving copies the model's columns into my_recipe. Sharing builds one plain-text message from
 * fields captured in onCreate, sent through a system chooser before Lollipop or a bottom sheet of
 * per-app targets from Lollipop on. The ad views created in onCreate are released in onDestroy.
 */
package com.zenmetix.foodcart.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ReadyListener;
import app.recipe.RecipeDbHelper;
import app.food.ui.MasalaFragment;
import app.image.fade.ImageFadeAnimator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.facebook.ads.AdSize;
import com.google.android.material.snackbar.Snackbar;
import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows one recipe passed in as a serializable "recipe" extra: image, chef, cooking time,
 * servings, ingredients and methods, plus save, share, video and buy-ingredients actions. The
 * onDataChange and onCancelled callbacks required by the implemented interfaces have empty bodies.
 */
public class RecipeDetailsActivity extends AppCompatActivity implements ValueEventListener, ReadyListener {



    /**
     * Horizontal list configured in onCreate with fixed size, a layout animation and nested
     * scrolling off; this class attaches no adapter to it.
     */
    public RecyclerView buyRecyclerView;

    /**
     * These cards, along with the other detail views, are made invisible by the buy-ingredients
     * handler before the fragment is shown.
     */
    public CardView imageCardView,timeCardView,serveCardView,buyIngredientsCard;
    public ImageView recipeImageView;
    public CircleImageView chefImageView;
    public TextView recipeNameView,chefNameView,ingredientsTextView,methodsTextView,serveTextView,timeTextView,ingredientsLabel,
            methodsLabel;
    /**
     * Both banners use the same placement string resource and the 50-unit-high banner size; they
     * are built in onCreate and destroyed in onDestroy.
     */
    public com.facebook.ads.AdView firstAdView;
    public com.facebook.ads.AdView secondAdView;
    /**
     * Each container receives exactly one banner view in onCreate.
     */
    public LinearLayout firstAdContainer, secondAdContainer;


    public CardView youtubeCardView;

    /**
     * Read from the "videoLink" intent extra and passed unchanged to VideoActivity under the same
     * key, so it is null there whenever the extra is absent here.
     */
    public String videoLink;
    public ImageView shareImageView;
    /**
     * Captured once in onCreate from the recipe, so every share message reflects the recipe as it
     * was when the screen opened.
     */
    public String ingredientsText,methodsText,recipeTitle;

    /**
     * Created in onCreate and used both for the saved-state lookup and for the insert or delete on
     * my_recipe.
     */
    public RecipeDbHelper dbHelper;
    public CheckBox saveCheckBox;

    /**
     * Assigned only when the intent extras contain "recipe"; every view fill, database step and
     * share message afterwards reads from it.
     */
    public RecipeModel recipe;

    @Override
    public void onBackPressed() {
        // finish() follows super.onBackPressed(), so the activity always closes once it returns.
        super.onBackPressed();
        this.finish();
    }

    /**
     * Both ad views are created unconditionally in onCreate, so destroy() here relies on onCreate
     * having reached that point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        firstAdView.destroy();
        secondAdView.destroy();
    }

    /**
     * Four layout-animation resources; only index 0, the right-to-left one, is used, for the buy
     * list.
     */
    public int [] animations={R.anim.layout_animation_right_to_left,R.anim.layout_animation_left_to_right,
            R.anim.layout_animation_up_to_down,R.anim.layout_animation_down_to_up};

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // The flag decides both the default night mode and the theme; setTheme has to run before
        // setContentView so the inflated views pick up that theme.
        if (InitApplication.getInstance().getNightMode()) {
            // night mode on
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setTheme(R.style.DarkTheme);

        }
        else {
            // night mode off
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setTheme(R.style.AppTheme);
        }

        setContentView(R.layout.activity_recipe_details);
        // Kept in a final local so the buy-ingredients handler can hide it; it is not stored in a
        // field.
        final View content = findViewById(R.id.view_1);
        imageCardView=findViewById(R.id.imageCardView);
        serveCardView=findViewById(R.id.serve_cardview);
        timeCardView=findViewById(R.id.time_cardView);
        ingredientsLabel=findViewById(R.id.ingredients);
        methodsLabel=findViewById(R.id.methods);

        buyIngredientsCard=findViewById(R.id.buy_ingedrients);
        // The handler refers to fields such as recipeImageView and saveCheckBox that are assigned
        // further down in onCreate; this works because a click can arrive only after onCreate has
        // returned.
        buyIngredientsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // INVISIBLE keeps each view's layout space, unlike GONE, so the hidden views still
                // occupy the screen beneath the fragment container.
                content.setVisibility(View.INVISIBLE);
                imageCardView.setVisibility(View.INVISIBLE);
                serveCardView.setVisibility(View.INVISIBLE);
                timeCardView.setVisibility(View.INVISIBLE);
                ingredientsLabel.setVisibility(View.INVISIBLE);
                methodsLabel.setVisibility(View.INVISIBLE);
                recipeImageView.setVisibility(View.INVISIBLE);
                chefImageView.setVisibility(View.INVISIBLE);
                recipeNameView.setVisibility(View.INVISIBLE);
                chefNameView.setVisibility(View.INVISIBLE);
                ingredientsTextView.setVisibility(View.INVISIBLE);
                methodsTextView.setVisibility(View.INVISIBLE);
                youtubeCardView.setVisibility(View.INVISIBLE);
                serveTextView.setVisibility(View.INVISIBLE);
                timeTextView.setVisibility(View.INVISIBLE);
                shareImageView.setVisibility(View.INVISIBLE);
                buyIngredientsCard.setVisibility(View.INVISIBLE);
                saveCheckBox.setVisibility(View.INVISIBLE);

                 // Each click creates a new MasalaFragment and replace() swaps out whatever is in
                 // layoutf. The transaction is not added to the back stack, so Back closes the
                 // activity instead of restoring the hidden views.
                 FragmentManager fm = RecipeDetailsActivity.this.getSupportFragmentManager();
                MasalaFragment masalaFragment = new MasalaFragment();

                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.layoutf, masalaFragment);
                ft.commit();


            }
        });

        // Containers for the two banners; addView below inserts each ad into the layout.
        firstAdContainer = findViewById(R.id.container);
        secondAdContainer = findViewById(R.id.containers);

        // Create ad view objects
        firstAdView = new com.facebook.ads.AdView(this,
                getString(R.string.Banner),
                AdSize.BANNER_HEIGHT_50);

        // Create ad view objects
        secondAdView = new com.facebook.ads.AdView(this,
                getString(R.string.Banner),
                AdSize.BANNER_HEIGHT_50);
        // Add the ads to their containers
        firstAdContainer.addView(firstAdView);
        secondAdContainer.addView(secondAdView);

        // Set ad listeners
        firstAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }
        });

        // Set ad listeners
        secondAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
            }
        });


        // Initiate a request to load an ad.
        firstAdView.loadAd();

        // Initiate a request to load an ad.
        secondAdView.loadAd();



        // Without this extra, recipe stays null, and the later steps that dereference it depend on
        // it being present.
        if (getIntent().getExtras().containsKey("recipe")) {
            recipe = (RecipeModel) getIntent().getExtras().getSerializable("recipe");
        }

        dbHelper = new RecipeDbHelper(this);
        saveCheckBox = findViewById(R.id.save_recipe);

        // Check whether the recipe is already in the saved list
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        boolean isRecipeSaved;
        try {
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM my_recipe WHERE id = ?",
                    new String[]{recipe.getId()});
            // The cursor is closed in both branches before the flag is set, so it never outlives
            // this check.
            if (cursor.getCount() > 0) {
                cursor.close();
                isRecipeSaved = true;
            }
            else {
                cursor.close();
                isRecipeSaved = false;
            }
        }
        catch (Exception e) {
            Log.d("RecipeDatabase", e.getMessage());
            isRecipeSaved = false;
        }

        // Only the button drawable shows the saved state; the checkbox's checked flag is not set
        // from this query.
        if (isRecipeSaved) {
            saveCheckBox.setButtonDrawable(R.drawable.saved);
        }
        else {
            saveCheckBox.setButtonDrawable(R.drawable.save_recipe);
        }

        // Only a change to checked does anything; unchecking leaves both the table and the icon as
        // they are.
        saveCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    // Eleven model values are copied under my_recipe's column names, so the id
                    // column can be matched by the lookup and delete that use "id".
                    SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", recipe.getId());
                    values.put("name", recipe.getN());
                    values.put("image", recipe.getI());
                    values.put("video", recipe.getV());
                    values.put("chefName", recipe.getCn());
                    values.put("chefImage", recipe.getCi());
                    values.put("methods", recipe.getM());
                    values.put("cookingTime", recipe.getCt());
                    values.put("ingredients", recipe.getInd());
                    values.put("serve", recipe.getS());
                    values.put("ns", recipe.getNs());
                    // SQLiteDatabase.insert returns the new row id, or -1 on error, so isDone is
                    // true exactly when a row was written.
                    boolean isDone = writableDatabase.insert("my_recipe", null, values) != -1L;

                    if (isDone) {
                        saveCheckBox.setButtonDrawable(R.drawable.saved);
                        // The span runs from index 0 to the builder's full length, so the whole
                        // snackbar message is drawn in white.
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                android.R.color.white));
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Item Saved\uD83D\uDE0D");
                        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        Snackbar.make(buttonView, spannableStringBuilder , Snackbar.LENGTH_LONG).show();
                    }
                    else {
                        // If the insert fails, the recipe is removed from the saved list
                        saveCheckBox.setButtonDrawable(R.drawable.save_recipe);
                        // The delete removes every my_recipe row whose id equals this recipe's id,
                        // then a white removal message is shown.
                        dbHelper.getReadableDatabase().delete("my_recipe", "id=?", new String[]{recipe.getId()});
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                android.R.color.white));
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Item removed "+"from saved"+"\uD83D\uDE41");
                        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        Snackbar.make(buttonView, spannableStringBuilder, Snackbar.LENGTH_LONG).show();
                    }
                }

            }
        });

        buyRecyclerView=findViewById(R.id.buy_recyclerView);
        // Fixed size lets the list skip re-measuring itself when its contents change, since its
        // size is independent of them.
        buyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        buyRecyclerView.setLayoutManager(linearLayoutManager);
        // The controller is loaded from animations[0]; scheduleLayoutAnimation makes it play on
        // the list's next layout pass.
        LayoutAnimationController controller=AnimationUtils.loadLayoutAnimation(RecipeDetailsActivity.this,animations[0]);
        buyRecyclerView.setLayoutAnimation(controller);
        buyRecyclerView.scheduleLayoutAnimation();
        // With nested scrolling off, the horizontal list does not pass scroll events up to a
        // scrolling parent.
        buyRecyclerView.setNestedScrollingEnabled(false);

        recipeImageView=findViewById(R.id.recipe_imageView);
        recipeNameView=findViewById(R.id.recipe_name);
        chefNameView=findViewById(R.id.chef_name);
        ingredientsTextView=findViewById(R.id.ingredients_textView);
        methodsTextView=findViewById(R.id.methods_textview);
        youtubeCardView=findViewById(R.id.youtube_cardview);
        chefImageView=findViewById(R.id.chef_imageView);
        serveTextView=findViewById(R.id.serve);
        timeTextView=findViewById(R.id.time);

        recipeNameView.setText(recipe.getN());
        // The main image is loaded with no callback and no error drawable, so a failed load leaves
        // the view empty.
        Picasso.get().load(recipe.getI()).into(recipeImageView,null);
        chefNameView.setText(recipe.getCn());
        // The error drawable is set on the request and again in onError, so a failed chef image
        // shows it either way.
        RequestCreator chefImageRequest = Picasso.get().load(recipe.getCi());
        chefImageRequest.error(R.mipmap.error);
        chefImageRequest.into(chefImageView, new Callback() {
            @Override
            public void onSuccess() {

                // The fade runs only after a successful load, so the animator always works on a
                // filled view; duration is set before start() so it takes effect.
                ImageFadeAnimator imageFadeAnimator= new ImageFadeAnimator(chefImageView);
                imageFadeAnimator.duration=1500;
                imageFadeAnimator.start();

            }

            @Override
            public void onError(Exception e) {
                chefImageView.setImageResource(R.mipmap.error);

            }
        });
        // Time, servings, ingredients and methods are shown exactly as stored in the model, with
        // no formatting.
        timeTextView.setText(recipe.getCt());
        serveTextView.setText(recipe.getS());
        ingredientsTextView.setText(recipe.getInd());
        methodsTextView.setText(recipe.getM());


        getIntent().getStringExtra("id");
        videoLink=getIntent().getStringExtra("videoLink");

        // Opens VideoActivity with the captured link and applies the slide_in and slide_out
        // transition.
        youtubeCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent=new Intent(RecipeDetailsActivity.this,VideoActivity.class);
                intent.putExtra("videoLink",videoLink);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in,R.anim.slide_out);

            }
        });

        // These three strings feed every share message below; each target button reads them when
        // it is clicked.
        ingredientsText=recipe.getInd();
        methodsText=recipe.getM();
        recipeTitle=recipe.getN();

        shareImageView=findViewById(R.id.share_recipe);
        shareImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The else-if condition is the exact complement of this one, so on any device
                // exactly one branch runs: the plain chooser below API 21, the bottom sheet from
                // API 21 on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                    Intent shareIntent=new Intent();

                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The message is the title, "Ingredients", the ingredients, "Methods", the
                    // methods and a download line with a store link, each part separated by "\n
                    // \n". For example, title "Tea", ingredients "Milk" and methods "Boil" give
                    // "Tea\n \nIngredients\n \nMilk\n \nMethods\n \nBoil\n \n" followed by the
                    // download line.
                    shareIntent.putExtra(Intent.EXTRA_TEXT,recipeTitle
                            +"\n \n" +"Ingredients"+"\n \n"
                            +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n" +"Download Foodkart from link given below"+
                            "\n \n"+"https://play.google.com/store/apps/details?id=com.example.recipeapp");
                    startActivity(Intent.createChooser(shareIntent, "Share Via: "));

                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // A new dialog and sheet view are built on every share click, so each set of
                    // listeners below is attached to that fresh view only.
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog=new com.google.android.material.bottomsheet.BottomSheetDialog(RecipeDetailsActivity.this,R.style.BottomSheetDialogTheme);
                    View bottomSheetView= LayoutInflater.from(getApplicationContext())
                            .inflate(R.layout.share_layout,(LinearLayout) findViewById(R.id.linearLayout));

                    // The sheet is only built from API 21 on, so the inner SDK check always passes
                    // here. A non-null launch intent means the named package is installed with a
                    // launchable activity. In that case an ACTION_SEND is aimed at that package;
                    // otherwise the user is told and sent to the package's store page.
                    bottomSheetView.findViewById(R.id.whatsapp).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                Intent waIntent;

                                PackageManager packageManager=getApplicationContext().getPackageManager();

                                if (packageManager.getLaunchIntentForPackage("com.whatsapp") != null) {

                                    waIntent=new Intent();

                                    waIntent.setAction(Intent.ACTION_SEND);
                                    waIntent.setPackage("com.whatsapp");
                                    waIntent.setType("text/plain");
                                    waIntent.putExtra(Intent.EXTRA_TEXT,recipeTitle
                                            +"\n \n" +"Ingredients"+"\n \n"
                                            +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n" +"Download Foodkart from link given below"+
                                            "\n \n"+"https://play.google.com/store/apps/details?id=com.example.recipeapp");

                                }
                                else {

                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                            android.R.color.white));
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Whatsapp application do not exists in your phone");
                                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    Snackbar.make(v, spannableStringBuilder , Snackbar.LENGTH_LONG).show();
                                    Toast.makeText(RecipeDetailsActivity.this, "Whatsapp application do not exists in your phone", Toast.LENGTH_SHORT).show();
                                    waIntent=new Intent();

                                    waIntent.setAction(Intent.ACTION_VIEW);
                                    waIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));

                            }
                                // waIntent is assigned in both branches, so a share or store
                                // intent is always started, followed by the slide transition.
                                startActivity(waIntent);
                                overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                            }
                        }
                    });

                    bottomSheetView.findViewById(R.id.facebook).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                Intent fbIntent;

                                PackageManager packageManager=getApplicationContext().getPackageManager();

                                // Same installed-package check as the target above, but the
                                // message built for this package leaves out the title and the
                                // download line, keeping only the two sections and the store link.
                                if (packageManager.getLaunchIntentForPackage("com.facebook.orca") != null) {

                                    fbIntent=new Intent();

                                    fbIntent.setAction(Intent.ACTION_SEND);
                                    fbIntent.setPackage("com.facebook.orca");
                                    fbIntent.setType("text/plain");
                                    fbIntent.putExtra(Intent.EXTRA_TEXT,"Ingredients"+"\n \n"
                                            +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n"+
                                            "https://play.google.com/store/apps/details?id=com.example.recipeapp");

                                }
                                else {

                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                            android.R.color.white));
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Messenger application do not exists in your phone");
                                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    Snackbar.make(v, spannableStringBuilder , Snackbar.LENGTH_LONG).show();
                                    // This toast's wording differs from the snackbar's; both
                                    // appear when the package is missing.
                                    Toast.makeText(RecipeDetailsActivity.this, "Facebook application do not exists in your phone", Toast.LENGTH_SHORT).show();
                                    fbIntent=new Intent();

                                    fbIntent.setAction(Intent.ACTION_VIEW);
                                    fbIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca"));

                                }
                                startActivity(fbIntent);
                                overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                            }
                        }
                    });

                    bottomSheetView.findViewById(R.id.instagram).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                Intent instagramIntent;

                                PackageManager packageManager=getApplicationContext().getPackageManager();

                                // When this package is missing, only the snackbar is shown, with
                                // no toast, before the store page opens.
                                if (packageManager.getLaunchIntentForPackage("com.instagram.android") != null) {

                                    instagramIntent=new Intent();

                                    instagramIntent.setAction(Intent.ACTION_SEND);
                                    instagramIntent.setPackage("com.instagram.android");
                                    instagramIntent.setType("text/plain");
                                    instagramIntent.putExtra(Intent.EXTRA_TEXT,recipeTitle
                                            +"\n \n" +"Ingredients"+"\n \n"
                                            +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n" +"Download Foodkart from link given below"+
                                            "\n \n"+"https://play.google.com/store/apps/details?id=com.example.recipeapp");

                                }

                                else {

                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                            android.R.color.white));
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Instagram application do not exists in your phone");
                                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    Snackbar.make(v, spannableStringBuilder , Snackbar.LENGTH_LONG).show();
                                    instagramIntent=new Intent();

                                    instagramIntent.setAction(Intent.ACTION_VIEW);
                                    instagramIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android"));

                                }
                                // Reached in both branches, because instagramIntent is assigned on
                                // each path.
                                startActivity(instagramIntent);
                                overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                            }
                        }
                    });

                    bottomSheetView.findViewById(R.id.twitter).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                Intent twitterIntent;

                                PackageManager packageManager=getApplicationContext().getPackageManager();

                                // Same pattern: send to the named package if it can be launched,
                                // otherwise show a snackbar and a toast and open its store page.
                                if (packageManager.getLaunchIntentForPackage("com.twitter.android") != null) {

                                    twitterIntent=new Intent();

                                    twitterIntent.setAction(Intent.ACTION_SEND);
                                    twitterIntent.setPackage("com.twitter.android");
                                    twitterIntent.setType("text/plain");
                                    twitterIntent.putExtra(Intent.EXTRA_TEXT,recipeTitle
                                            +"\n \n" +"Ingredients"+"\n \n"
                                            +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n" +"Download Foodkart from link given below"+
                                            "\n \n"+"https://play.google.com/store/apps/details?id=com.example.recipeapp");

                                }

                                else {

                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                            android.R.color.white));
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Twitter application do not exists in your phone");
                                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    Snackbar.make(v, spannableStringBuilder , Snackbar.LENGTH_LONG).show();
                                    Toast.makeText(RecipeDetailsActivity.this, "Twitter application do not exists in your phone", Toast.LENGTH_SHORT).show();
                                    twitterIntent=new Intent();

                                    twitterIntent.setAction(Intent.ACTION_VIEW);
                                    twitterIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.twitter.android"));

                                }
                                startActivity(twitterIntent);
                                overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                            }
                        }
                    });


                    bottomSheetView.findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                Intent gmailIntent;

                                PackageManager packageManager=getApplicationContext().getPackageManager();

                                // Same pattern for the email button: send to the named package if
                                // installed, otherwise notify and open its store page.
                                if (packageManager.getLaunchIntentForPackage("com.google.android.gm") != null) {

                                    gmailIntent=new Intent();

                                    gmailIntent.setAction(Intent.ACTION_SEND);
                                    gmailIntent.setPackage("com.google.android.gm");
                                    gmailIntent.setType("text/plain");
                                    gmailIntent.putExtra(Intent.EXTRA_TEXT,recipeTitle
                                            +"\n \n" +"Ingredients"+"\n \n"
                                            +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n" +"Download Foodkart from link given below"+
                                            "\n \n"+"https://play.google.com/store/apps/details?id=com.example.recipeapp");

                                }
                                else {

                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                            android.R.color.white));
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Gmail application do not exists in your phone");
                                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    Snackbar.make(v, spannableStringBuilder , Snackbar.LENGTH_LONG).show();
                                    Toast.makeText(RecipeDetailsActivity.this, "Gmail application do not exists in your phone", Toast.LENGTH_SHORT).show();

                                    gmailIntent=new Intent();

                                    gmailIntent.setAction(Intent.ACTION_VIEW);
                                    gmailIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gm"));

                            }
                                startActivity(gmailIntent);
                                overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                            }
                        }
                    });

                    bottomSheetView.findViewById(R.id.telegram).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                Intent telegramIntent;

                                PackageManager packageManager=getApplicationContext().getPackageManager();

                                // Same pattern for the telegram button, using the
                                // org.telegram.messenger package in both the check and the store
                                // link.
                                if (packageManager.getLaunchIntentForPackage("org.telegram.messenger") != null) {

                                    telegramIntent=new Intent();

                                    telegramIntent.setAction(Intent.ACTION_SEND);
                                    telegramIntent.setPackage("org.telegram.messenger");
                                    telegramIntent.setType("text/plain");
                                    telegramIntent.putExtra(Intent.EXTRA_TEXT,recipeTitle
                                            +"\n \n" +"Ingredients"+"\n \n"
                                            +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n" +"Download Foodkart from link given below"+
                                            "\n \n"+"https://play.google.com/store/apps/details?id=com.example.recipeapp");

                                }
                                else {

                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(RecipeDetailsActivity.this,
                                            android.R.color.white));
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Telegram application do not exists in your phone");
                                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    Snackbar.make(v, spannableStringBuilder , Snackbar.LENGTH_LONG).show();
                                    Toast.makeText(RecipeDetailsActivity.this, "Telegram application do not exists in your phone", Toast.LENGTH_SHORT).show();

                                    telegramIntent=new Intent();

                                    telegramIntent.setAction(Intent.ACTION_VIEW);
                                    telegramIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger"));

                            }
                                startActivity(telegramIntent);
                                overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                            }
                        }
                    });

                    // No package restriction and no SDK check: the same full message goes to a
                    // system chooser, so any app that accepts text/plain can receive it.
                    bottomSheetView.findViewById(R.id.other).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent();

                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT,recipeTitle
                                    +"\n \n" +"Ingredients"+"\n \n"
                                    +ingredientsText+"\n \n"+"Methods"+"\n \n"+methodsText+"\n \n" +"Download Foodkart from link given below"+
                                    "\n \n"+"https://play.google.com/store/apps/details?id=com.example.recipeapp");

                            startActivity(Intent.createChooser(intent, "Share Via: "));

                        }

                    });

                    // The inflated view becomes the dialog's content before show(), so every
                    // button wired above is live while the sheet is open.
                    bottomSheetDialog.setContentView(bottomSheetView);

                    bottomSheetDialog.show();
                }
            }
        });
    }

    /**
     * Nothing in this class registers itself with a database reference, so this callback and
     * onCancelled run only if some other code does so.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
