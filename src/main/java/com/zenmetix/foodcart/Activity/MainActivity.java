/*
 * The home screen applies the stored light or dark theme before inflating its layout. It then
 * counts launches in the "RateThisApp" preferences and shows a rating dialog once the launch or
 * day thresholds are met. A remote-config flag and a version comparison decide whether the update
 * URL is passed to the ItemListenerHolder's listener, whose callback here, onItemSelected, opens
 * an update dialog fed by two Realtime Database listeners. A third listener keeps the
 * privacy-policy text current, and onDestroy detaches whichever listeners were attached. The rest
 * wires the search button, the home pager with its tabs, a side menu dialog, and two static
 * helpers that empty the cache directory.
 */
package com.zenmetix.foodcart.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.home.listeners.AppInfoClickListener;
import app.home.listeners.BottomTextObserver;
import app.home.listeners.EverykartClickListener;
import app.home.listeners.FavouritesMenuClickListener;
import app.home.listeners.FoodKartShopClickListener;
import app.home.listeners.OpenListClickListener;
import app.home.listeners.OrdersMenuClickListener;
import app.home.listeners.RatingClickListener;
import app.home.listeners.SettingsMenuClickListener;
import app.home.listeners.ThemeSwitchListener;
import app.home.listeners.TopTextObserver;
import app.home.listeners.UpdateClickListener;
import app.itemlist.ItemListenerHolder;
import app.ratedialog.AskLaterClickListener;
import app.ratedialog.RateAppClickListener;
import app.ratedialog.RateThisApp;
import app.ratedialog.RatedImageClickListener;
import app.tabs.adapter.HomePagerAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import com.google.android.material.tabs.TabLayout;
import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements ItemListenerHolder.ItemSelectListener {

    public CircleImageView profileImage;
    public Dialog menuDialog;
    public Dialog updateDialog;
    public Switch darkModeSwitch;
    public TextView versionText;
    public TextView detailsText;
    public CardView updateCard;
    public DatabaseReference versionConfig;
    public DatabaseReference updateDetailsConfig;
    public DatabaseReference privacyPolicyConfig;
    /**
     * Kept in fields only so onDestroy can pass the same instances to removeEventListener.
     */
    public ValueEventListener versionListener, updateDetailsListener, privacyPolicyListener;
    /**
     * Holds the value of the last child read under the "PrivacyPolicy" node, and stays null until
     * the first read arrives.
     */
    public String privacyPolicy;

    public TabLayout tabLayout;
    public CircleImageView searchButton;

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Detaching stops database callbacks from reaching an activity that has been destroyed.
        privacyPolicyConfig.removeEventListener(privacyPolicyListener);
        // The update prompt's listeners are added only when an update was offered.
        if (versionListener != null)
        {
            versionConfig.removeEventListener(versionListener);
            updateDetailsConfig.removeEventListener(updateDetailsListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The theme is chosen before setContentView so that the views inflated from the layout use
        // it.
        if (InitApplication.getInstance().getNightMode())
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setTheme(R.style.DarkTheme);
        }
        else
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setTheme(R.style.AppTheme);
        }


        setContentView(R.layout.activity_main);

        RateThisApp.threshold = new RateThisApp.RateThreshold(7,50); // Install days, launch times

        SharedPreferences prefs = this.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A stored value of 0 means no install date has been recorded yet, which happens only on
        // the first launch.
        long firstLaunch = prefs.getLong("rta_install_date", 0);
        if(firstLaunch == 0)
        {
            Date tempInstallDate = null;
            // firstInstallTime is read from PackageInfo; if the lookup fails the date stays null
            // and the current time is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            {
                PackageManager packMan = this.getPackageManager();
                PackageInfo pkgInfo = null;
                try
                {
                    pkgInfo = packMan.getPackageInfo(this.getPackageName(), 0);
                    tempInstallDate = new Date(pkgInfo.firstInstallTime);
                }
                catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}
            }

            if (tempInstallDate == null)
                tempInstallDate = new Date();

            // This is written only on the first launch, so later launches keep the original
            // install date.
            editor.putLong("rta_install_date", tempInstallDate.getTime());
            String msg = "First install: " + tempInstallDate.toString();
        }
        // increment launch counter
        int launchCount = prefs.getInt("rta_launch_times", 0) + 1;
        editor.putInt("rta_launch_times", launchCount);
        String msg = "Launch times; " + launchCount;
        // apply writes to disk in the background, but the preferences object updates in memory at
        // once, so the reads just below already see the new values.
        editor.apply();

        RateThisApp.installDate = new Date(prefs.getLong("rta_install_date", 0));
        RateThisApp.launchCount = prefs.getInt("rta_launch_times", 0);
        RateThisApp.optedOut = prefs.getBoolean("rta_opt_out", false);
        // With no ask-later date stored, this becomes the epoch, so the ask-later condition below
        // is met until the user picks "not now".
        RateThisApp.askLaterDate = new Date(prefs.getLong("rta_ask_later_date", 0));

        prefs = this.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        msg = "Install Date: " + new Date(prefs.getLong("rta_install_date", 0)).toString();
        msg = "Launch Times: " + prefs.getInt("rta_launch_times", 0);
        msg = "Opt out: " + prefs.getBoolean("rta_opt_out", false);

        boolean shouldShowRateDialog = false;

        // Reaching the launch count alone is enough; otherwise both the install age and the
        // ask-later age must reach 7 days. For example, 10 launches with an install 8 days ago and
        // no ask-later date shows the dialog, but the same case with an ask-later 3 days ago does
        // not.
        if (!RateThisApp.optedOut)
        {
            if(RateThisApp.launchCount >= RateThisApp.threshold.launchThreshold)
            {
                shouldShowRateDialog = true;
            }
            else
            {
                long threshold = TimeUnit.DAYS.toMillis(RateThisApp.threshold.daysThreshold); // msec
                if (new Date().getTime() - RateThisApp.installDate.getTime() >= threshold && new Date().getTime() - RateThisApp.askLaterDate.getTime() >= threshold)
                    shouldShowRateDialog = true;
            }
        }

        if (shouldShowRateDialog)
        {
            Dialog ratedialog = new Dialog(MainActivity.this, R.style.Dialog);
            WeakReference<Dialog> dialogweak = RateThisApp.dialogRef;
            // If an earlier rate dialog is still reachable through the weak reference, none is
            // built or shown.
            if (dialogweak == null || dialogweak.get() == null)
            {
                ratedialog.setContentView(R.layout.rate_layout);

                ImageView star = ratedialog.findViewById(R.id.star);
                CardView rateNow = ratedialog.findViewById(R.id.rate);
                CardView remind_later = ratedialog.findViewById(R.id.not_now);

                star.setOnClickListener(new RatedImageClickListener(star));
                rateNow.setOnClickListener(new RateAppClickListener(MainActivity.this));

                remind_later.setOnClickListener(new AskLaterClickListener(MainActivity.this, ratedialog));

                // Back presses and outside taps cannot dismiss it, so it closes only through its
                // own controls.
                ratedialog.setCancelable(false);
                RateThisApp.dialogRef = new WeakReference<>(ratedialog);
                ratedialog.show();
            }
        }


        // These are created before the update check because onItemSelected, which that check can
        // call, uses them.
        updateDialog = new Dialog(MainActivity.this,R.style.Dialog);
        versionConfig = FirebaseDatabase.getInstance().getReference("Version");
        updateDetailsConfig = FirebaseDatabase.getInstance().getReference("UpdateDetails");

        ItemListenerHolder itemListenerHolder = new ItemListenerHolder(MainActivity.this, MainActivity.this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        ConfigGetParameterHandler configValues = remoteConfig.getHandler;

        // Reads "isUpdate" as a boolean from the active values, falling back to the defaults
        boolean isUpdate = false;
        // A TRUE_REGEX match on the active value gives true. A FALSE_REGEX match there leaves false
        // and skips the defaults. Anything else, including null, falls through to the defaults,
        // checked the same way.
        String value = ConfigGetParameterHandler.getStringFromCache(configValues.activatedConfigsCache, "isUpdate");
        if (value != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(value).matches()) {
            isUpdate = true;
        } else if (value == null || !ConfigGetParameterHandler.FALSE_REGEX.matcher(value).matches()) {
            value = ConfigGetParameterHandler.getStringFromCache(configValues.defaultConfigsCache, "isUpdate");
            if (value != null) {
                if (ConfigGetParameterHandler.TRUE_REGEX.matcher(value).matches()) {
                    isUpdate =  true;
                } else {
                    if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(value).matches()) {
                        // The default exists but matches neither pattern, so isUpdate stays false
                        // and the bad value is logged.
                        ConfigGetParameterHandler.logParameterValueDoesNotExist("isUpdate", "Boolean");
                    }

                }
            } else {
                // The key is missing from both the active and default values, so isUpdate stays
                // false.
                ConfigGetParameterHandler.logParameterValueDoesNotExist("isUpdate", "Boolean");
            }
        }

        if (isUpdate)
        {
            String newversion = remoteConfig.getString("version");
            String updateUrl = remoteConfig.getString("updateUrl");

            String currentVersion = "";
            try
            {
                PackageManager packageManager = itemListenerHolder.context.getPackageManager();
                PackageInfo info = packageManager.getPackageInfo(itemListenerHolder.context.getPackageName(), 0);
                currentVersion = info.versionName;
                // Letters and '=' are stripped before the comparison; for example "v1.4=beta"
                // becomes "1.4".
                currentVersion = currentVersion.replaceAll("[a-zA-Z]|=", "");
            }
            catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}

            // Any difference prompts an update, not only a newer remote version. If the package
            // lookup failed, currentVersion is still empty, so any non-empty remote version
            // differs.
            if (!TextUtils.equals(newversion, currentVersion))
            {
                // update
                if (itemListenerHolder.listener != null)
                {
                    itemListenerHolder.listener.onItemSelected(updateUrl);
                }
            }
        }

        final ConstraintLayout coordinateLayout = findViewById(R.id.coordinate_layout);

        privacyPolicyConfig = FirebaseDatabase.getInstance().getReference("PrivacyPolicy");
        privacyPolicyListener = privacyPolicyConfig.addValueEventListener(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot snapshot)
            {
                // Each child overwrites the field, so the last child in snapshot order wins; an
                // empty snapshot leaves the previous value in place. The listener fires on every
                // later change too.
                for (DataSnapshot ds : snapshot.getChildren())
                {
                    privacyPolicy = ds.getValue(String.class);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                // On failure the field keeps its previous value, which is null if nothing was ever
                // loaded.
                Toast.makeText(MainActivity.this, "Error", Toast.LENGTH_SHORT).show();

            }
        });

        // pop up menu

        menuDialog = new Dialog(MainActivity.this,R.style.Dialog);
        // One dialog instance is reused for every menu opening; its content and listeners are
        // rebuilt on each click.
        menuDialog = new Dialog(MainActivity.this,R.style.Dialog);

        searchButton = findViewById(R.id.search);
        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });


        // The pages come from the activity's own fragment manager, since this is the top-level
        // screen.
        HomePagerAdapter viewPagerAdapter = new HomePagerAdapter(MainActivity.this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setBackgroundResource(android.R.color.transparent);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setBackgroundResource(android.R.color.transparent);
        // A transparent indicator hides the underline that normally marks the selected tab.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(MainActivity.this, android.R.color.transparent));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        profileImage = findViewById(R.id.circleimageView);
        profileImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Content is set on each click, so the freshly inflated views need their listeners
                // attached again below.
                menuDialog.setContentView(R.layout.menu_dialog);

                WindowManager.LayoutParams param = new WindowManager.LayoutParams();
                param.height = WindowManager.LayoutParams.MATCH_PARENT;
                param.copyFrom(menuDialog.getWindow().getAttributes());
                menuDialog.getWindow().setAttributes(param);
                // END gravity docks the dialog against the trailing screen edge, and the
                // transparent window background lets only the layout's own shape show.
                menuDialog.getWindow().setGravity(Gravity.END);
                menuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                LinearLayout foodKart= menuDialog.findViewById(R.id.linearLayout15);
                foodKart.setOnClickListener(new FoodKartShopClickListener(MainActivity.this));

                LinearLayout settings = menuDialog.findViewById(R.id.linearLayout18);
                settings.setOnClickListener(new SettingsMenuClickListener(MainActivity.this));

                LinearLayout openList = menuDialog.findViewById(R.id.linearLayout14);
                openList.setOnClickListener(new OpenListClickListener(MainActivity.this));

                darkModeSwitch = menuDialog.findViewById(R.id.dark_mode);
                // Checked when the default night mode is MODE_NIGHT_YES, the value set in the night-mode branch
                // of onCreate.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                    darkModeSwitch.setChecked(true);
                else
                    darkModeSwitch.setChecked(false);

                // The listener is attached after the initial setChecked, so setting the starting
                // state does not trigger a theme change.
                darkModeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(MainActivity.this));

                LinearLayout help = menuDialog.findViewById(R.id.linearLayout6);
                help.setOnClickListener(new RatingClickListener(MainActivity.this));

                LinearLayout orders = menuDialog.findViewById(R.id.linearLayout7);
                orders.setOnClickListener(new OrdersMenuClickListener(MainActivity.this));

                LinearLayout favorite = menuDialog.findViewById(R.id.linearLayout8);
                favorite.setOnClickListener(new FavouritesMenuClickListener(MainActivity.this));

                LinearLayout about_us = menuDialog.findViewById(R.id.linearLayout9);
                about_us.setOnClickListener(new AppInfoClickListener(MainActivity.this));

                TextView Everykart = menuDialog.findViewById(R.id.Everykart);
                Everykart.setOnClickListener(new EverykartClickListener(MainActivity.this));

                menuDialog.show();
            }
        });

    }


    @Override
    public void onItemSelected(String updateUrl)
    {
        // Tapping outside the dialog dismisses it, unlike the rate dialog.
        updateDialog.setContentView(R.layout.update_layout);
        updateDialog.setCanceledOnTouchOutside(true);

        updateCard = updateDialog.findViewById(R.id.update);
        versionText = updateDialog.findViewById(R.id.version);
        detailsText = updateDialog.findViewById(R.id.text1);

        // addValueEventListener returns the observer it was given, which is kept so onDestroy can
        // remove it. The observers receive this activity, whose versionText and detailsText fields
        // were set just above.
        versionListener = versionConfig.addValueEventListener(new TopTextObserver(this));

        updateDetailsListener = updateDetailsConfig.addValueEventListener(new BottomTextObserver(this));

        updateCard.setOnClickListener(new UpdateClickListener(this));


        updateDialog.show();

    }

    /**
     * Any exception while deleting is caught and ignored, so callers get no sign of failure.
     */
    public static void clearCache(Context context)
    {
        try
        {
            File dir = context.getCacheDir();
            deleteRecursively(dir);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * The walk is depth-first, deleting children before their directory because File.delete fails
     * on a non-empty directory. It stops at the first failure and returns false, leaving the
     * remaining entries in place. A null path, or one that is neither a file nor a directory, also
     * returns false.
     */
    public static boolean deleteRecursively(File file)
    {

        if(file!=null && file.isDirectory())
        {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean status = deleteRecursively(new File(file, children[i]));
                if (!status) {
                    return false;
                }
            }
            return file.delete();
        }
        else if(file!=null && file.isFile())
        {
            return file.delete();
        }
        else
            return false;
    }

}
