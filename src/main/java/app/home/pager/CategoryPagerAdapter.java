/*
 * Supplies the seven category pages of a fragment pager. getItem builds a fragment for a position,
 * getCount fixes the page count, and getPageTitle turns the matching PAGE_TITLES string resource
 * into text through the stored context.
 */
package app.home.pager;


import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.food.ui.ApplianceFragment;
import app.food.ui.CookingFragment;
import app.food.ui.EssentialsFoodShopFragment;
import app.food.ui.FoodShopFragment;
import app.food.ui.GroceryFoodShopFragment;
import app.food.ui.KitchenFragment;
import app.food.ui.MasalaFragment;

import com.zenmetix.foodcart.R;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    
    /**
     * Used only to resolve the title string resources.
     */
    public final Context context;
    
    /**
     * The order must match the switch in getItem(int): index 0 titles FoodShopFragment, and so on up to
     * index 6 for GroceryFoodShopFragment.
     */
    public static final int [] PAGE_TITLES = {
            R.string.AllShop,
            R.string.Kitchen,
            R.string.Appliances,
            R.string.Essentials,
            R.string.Cooking,
            R.string.Masala,
            R.string.Grocery,
    };
    
    public CategoryPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }
    
    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
     * position, so the switch runs about once per page while those fragments live.
     */
    @Override
    public Fragment getItem(int position) {
        // Create new Fragment instances
        switch (position) {
            case 0:
                return new FoodShopFragment();
            case 1:
                return new KitchenFragment();
            case 2:
                return new ApplianceFragment();
            case 3:
                return new EssentialsFoodShopFragment();
            case 4:
                return new CookingFragment();
            case 5:
                return new MasalaFragment();
           
            case 6:
                return new GroceryFoodShopFragment();
                
        }
        
        // Reached only for positions outside 0 to 6, which the pager does not request while
        // getCount returns 7.
        return null;
    }
    
    @Override
    public int getCount() {
        // Must equal PAGE_TITLES.length (7). A larger count makes getPageTitle(int) index past the end of the
        // array.
        return 7;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        // For position 2 this reads PAGE_TITLES[2], the Appliances string, which matches the
        // ApplianceFragment built for that page.
        return context.getResources().getString(PAGE_TITLES[position]);
    }
    
}
