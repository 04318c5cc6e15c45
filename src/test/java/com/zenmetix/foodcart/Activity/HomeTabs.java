package com.zenmetix.foodcart.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.fragment.RecipeFragment;

import com.google.android.material.tabs.TabLayout;
import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Opens the home screen's recipe and shop tabs, as the app shows them, and reads their pages. */
public final class HomeTabs {

    private HomeTabs() {
    }

    /** The shop hub, MainActivity's second tab. */
    public static FoodKartShopActivity open() {
        return home(1);
    }

    /** The recipe hub, MainActivity's first tab. */
    public static RecipeFragment recipes() {
        return home(0);
    }

    /** Starts MainActivity, shows its tab i and delivers the data of the pages it made. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T home(int i) {
        Host.startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(i).select();
        Host.idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
    }

    /** Selects tab i and returns its fragment once its data has arrived. */
    public static Fragment tab(Fragment hub, int i) {
        ((ViewPager) hub.getView().findViewById(R.id.view_pager)).setCurrentItem(i, false);
        Host.idle();
        return hub.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
    }

    /** Shows the given pages without delivering their data, removes the hub, then delivers: the page views made. */
    public static List<View> closedBeforeData(Fragment hub, int... pages) {
        List<View> made = new ArrayList<>();
        for (int i : pages) {
            ((ViewPager) hub.getView().findViewById(R.id.view_pager)).setCurrentItem(i, false);
            for (Fragment page : hub.getChildFragmentManager().getFragments()) {
                if (page.getView() != null) made.add(page.getView());
            }
        }
        hub.getFragmentManager().beginTransaction().remove(hub).commitNow();
        Host.idle();
        return made;
    }

    /** The titles of the rows the list shows. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return titles;
    }
}
