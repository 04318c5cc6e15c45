/*
 * Supplies the recipe pager with thirteen category pages. Position i takes its title from
 * tabTitles[i] and its fragment from case i of getItem, so the array order and the switch order
 * must match, and getCount must equal both. Titles are looked up as string resources through the
 * stored context each time they are requested.
 */
package app.fragment.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.food.ui.AllRecipeFragment;
import app.food.ui.BeveragesFragment;
import app.food.ui.BreakfastFragment;
import app.food.ui.ChickenFragment;
import app.food.ui.DessertFragment;
import app.food.ui.EggFragment;
import app.food.ui.FastFoodFragment;
import app.food.ui.FishFragment;
import app.food.ui.MuttonFragment;
import app.food.ui.OthersRecipeFragment;
import app.food.ui.SnacksRecipeFragment;
import app.food.ui.SweetsRecipeFragment;
import app.food.ui.VegFragment;

import com.zenmetix.foodcart.R;

public class RecipePagerAdapter extends FragmentPagerAdapter {

    /**
     * String resource ids, one per tab, indexed by page position, with 13 entries to match
     * getCount.
     */
    public static final int[] tabTitles = new int[]{
            R.string.AllRecipe,
            R.string.Veg,
            R.string.Chicken,
            R.string.Mutton,
            R.string.Fish,
            R.string.Egg,
            R.string.FastFood,
            R.string.Dessert,
            R.string.Beverages,
            R.string.Sweets,
            R.string.Breakfast,
            R.string.Snacks,
            R.string.Others
    };
    public final Context context;

    public RecipePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at the array's current length, so adding a tab means changing the array, the
        // switch and this number together.
        return 13;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position outside 0 to 12 throws ArrayIndexOutOfBoundsException here.
        return context.getResources().getString(tabTitles[position]);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for a position, so each
        // page is created here once and then kept by the fragment manager.
        switch (position) {
            case 0:
                return new AllRecipeFragment();
            case 1:
                return new VegFragment();
            case 2:
                return new ChickenFragment();
            case 3:
                return new MuttonFragment();
            case 4:
                return new FishFragment();
            case 5:
                return new EggFragment();
            case 6:
                return new FastFoodFragment();
            case 7:
                return new DessertFragment();
            case 8:
                return new BeveragesFragment();
            case 9:
                return new SweetsRecipeFragment();
            case 10:
                return new BreakfastFragment();
            case 11:
                return new SnacksRecipeFragment();
            case 12:
                return new OthersRecipeFragment();
            default:
                // Any position outside 0 to 12 yields null instead of a page.
                return null;
        }
    }
}
