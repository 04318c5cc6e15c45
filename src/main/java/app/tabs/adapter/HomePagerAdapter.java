/*
 * Pager adapter that builds a new fragment for each requested position and labels each tab from a
 * string resource; the title array fixes both how many tabs there are and their order.
 */
package app.tabs.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.RecipeFragment;

import com.zenmetix.foodcart.Activity.FoodKartShopActivity;
import com.zenmetix.foodcart.R;

/**
 * MainActivity's two tabs: the recipes and the food shop.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    public final Context context;

    public static final int[] PAGE_TITLES = {
            R.string.Recipes,
            R.string.FoodShop,
    };

    public HomePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Only 0 gets the recipe fragment; getCount returns 2, so position 1 is the only other one
        // asked for.
        return position == 0 ? new RecipeFragment() : new FoodKartShopActivity();
    }

    @Override
    public int getCount() {
        return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The context is kept only to resolve these title resources.
        return context.getResources().getString(PAGE_TITLES[position]);
    }
}
