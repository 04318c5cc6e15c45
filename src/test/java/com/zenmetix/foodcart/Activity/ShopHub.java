package com.zenmetix.foodcart.Activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Hosts the shop hub fragment in androidx's own activity until the home screen hosts it. */
public final class ShopHub {

    private ShopHub() {
    }

    public static FoodKartShopActivity open() {
        return host(new FoodKartShopActivity());
    }

    /** Hosts a hub fragment (the recipe hub too) and delivers the data of the tabs it made. */
    public static <T extends Fragment> T host(T hub) {
        Host.startProviders();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        Host.idle();
        return hub;
    }

    /** Selects tab i and returns its fragment once its data has arrived. */
    public static Fragment tab(Fragment hub, int i) {
        ((ViewPager) hub.getView().findViewById(R.id.view_pager)).setCurrentItem(i, false);
        Host.idle();
        return hub.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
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
