/*
 * Drives MainActivity, the home screen with the recipe and shop tabs, its side menu dialog, the
 * dark-mode switch, an about sheet and a rate-this-app dialog. Before each test the package's
 * first-install time is set to now, RateThisApp's static dialog reference is cleared and the Host
 * providers are started; launch builds the activity and idles so its data has arrived. Menu items
 * are reached by opening menuDialog from the profile image and clicking a view by id, and started
 * intents are read back from the activity shadow. The rating tests seed the "RateThisApp"
 * preferences with a launch count to choose whether the dialog shows.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmetix.foodcart.AppTheme.InitApplication;
import com.zenmetix.foodcart.Fragments.FavouriteFragment;
import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MainActivities.FassosActivity;
import com.zenmetix.foodcart.MainFragment.LoginActivity;
import com.zenmetix.foodcart.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ratedialog.RateThisApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void installedToday() {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the install time through the shadow package manager, since the real one cannot be
        // written.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        // dialogRef is static, so without this a dialog from an earlier test would carry into this
        // one.
        RateThisApp.dialogRef = null;
        Host.startProviders();
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        return activity;
    }

    /**
     * Opening the menu must show the dialog; the same menuDialog instance is returned so items can
     * be found in it.
     */
    private static Dialog openMenu(MainActivity activity) {
        activity.findViewById(R.id.circleimageView).performClick();
        assertTrue(activity.menuDialog.isShowing());
        return activity.menuDialog;
    }

    /**
     * Opens the menu anew, taps the item with the given id and returns the intent that tap
     * started, or null when it started none.
     */
    private static Intent clickMenu(MainActivity activity, int id) {
        openMenu(activity).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsAreTheRecipesAndTheShop() {
        MainActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Recipes", tabs.getTabAt(0).getText().toString());
        assertEquals("Food Shop", tabs.getTabAt(1).getText().toString());
        // A plain launch with no stored launch count shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aClosedHomeGetsNoData() {
        // The activity is created then destroyed without being started; after idling, the data
        // that would fill privacyPolicy must not have been applied, so the field stays null.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).create().destroy().get();
        Host.idle();
        assertNull(closed.privacyPolicy);
    }

    @Test
    public void searchButtonOpensSearch() {
        MainActivity activity = launch();
        activity.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sideMenuShowsTabsAndOpensScreens() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // linearLayout15 moves the pager to the shop tab and linearLayout14 back to recipes, and
        // each closes the menu.
        openMenu(activity).findViewById(R.id.linearLayout15).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(activity.menuDialog.isShowing());
        openMenu(activity).findViewById(R.id.linearLayout14).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.menuDialog.isShowing());

        // Each clickMenu call opens the menu again before tapping, so every item is tried from a
        // freshly shown menu.
        assertEquals(LoginActivity.class.getName(), clickMenu(activity, R.id.linearLayout18).getComponent().getClassName());
        assertEquals(SavedShop.class.getName(), clickMenu(activity, R.id.linearLayout7).getComponent().getClassName());
        assertEquals(FavouriteFragment.class.getName(), clickMenu(activity, R.id.linearLayout8).getComponent().getClassName());
        assertEquals(FassosActivity.class.getName(), clickMenu(activity, R.id.Everykart).getComponent().getClassName());
        assertEquals(RatingActivity.class.getName(), clickMenu(activity, R.id.linearLayout6).getComponent().getClassName());
    }

    /**
     * Records the recreation the switch asks for. Robolectric can't run it: the new theme's night
     * mode makes AppCompat recreate every activity earlier tests left alive, too.
     */
    public static class Recreating extends MainActivity {
        boolean recreated;

        @Override
        public void recreate() {
            recreated = true;
        }
    }

    @Test
    public void darkModeSwitchStoresNightModeAndRecreatesTheScreen() {
        // Recreating stands in for MainActivity so the switch's recreate call is only recorded.
        Recreating activity = Robolectric.buildActivity(Recreating.class).setup().get();
        Switch darkMode = openMenu(activity).findViewById(R.id.dark_mode);
        assertFalse(darkMode.isChecked());
        // Turning the switch on must record night mode both in InitApplication and in the default
        // shared preferences under "NIGHT_MODE".
        darkMode.setChecked(true);
        assertTrue(activity.recreated);
        assertTrue(InitApplication.getInstance().getNightMode());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("NIGHT_MODE", false));
    }

    @Test
    public void aboutSheetContactsClearsTheCacheAndOpensThePrivacyPolicy() throws Exception {
        MainActivity activity = launch();
        // linearLayout9 opens the about sheet, found as the latest dialog.
        openMenu(activity).findViewById(R.id.linearLayout9).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.contact_us).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The contact action is a send intent aimed at one mail app's package.
        assertEquals("com.google.android.gm", mail.getPackage());

        // A file placed in the cache directory shows that clear_cache deletes cache contents and
        // then toasts "Cache Cleared".
        File cached = new File(activity.getCacheDir(), "image.tmp");
        assertTrue(cached.createNewFile());
        sheet.findViewById(R.id.clear_cache).performClick();
        assertFalse(cached.exists());
        assertEquals("Cache Cleared", ShadowToast.getTextOfLatestToast());

        sheet.findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), policy.getComponent().getClassName());
        // The policy address reaches WebviewActivity as the "url" extra.
        assertEquals("https://example.com/privacy-policy", policy.getStringExtra("url"));
    }

    /**
     * RateThisApp keeps its counters in this private preference file under rta_launch_times,
     * rta_opt_out and rta_ask_later_date.
     */
    private static SharedPreferences rating() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
    }

    @Test
    public void rateDialogShowsAtTheFiftiethLaunchAndRateOptsOut() {
        // Seeded at 48, the first launch reaches 49 and shows nothing; the second reaches 50 and
        // must show the dialog.
        rating().edit().putInt("rta_launch_times", 48).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView star = dialog.findViewById(R.id.star);
        // Tapping the star swaps its image to the rated drawable.
        star.performClick();
        assertEquals(R.drawable.rated, shadowOf(star.getDrawable()).getCreatedFromResId());

        // Rate opens the store page for the app's own package, sets rta_opt_out and closes the
        // dialog.
        dialog.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zenmetix.foodcart", store.getDataString());
        assertTrue(rating().getBoolean("rta_opt_out", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notNowAsksLaterAndClosesTheDialog() {
        // Seeded at 60, past fifty, so the very first launch shows the dialog.
        rating().edit().putInt("rta_launch_times", 60).commit();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.not_now).performClick();
        assertFalse(dialog.isShowing());
        // Not now stores a non-zero ask-later time and resets the launch count to 0, so counting
        // starts over.
        assertNotEquals(0L, rating().getLong("rta_ask_later_date", 0));
        assertEquals(0, rating().getInt("rta_launch_times", 0));
    }
}
