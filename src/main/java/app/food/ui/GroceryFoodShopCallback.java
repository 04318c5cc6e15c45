package app.food.ui;

import android.widget.Toast;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one FoodShopModel per child of the "GroceryShop" snapshot and hands the list to the
 * fragment through foodShopListView.
 */
public class GroceryFoodShopCallback implements o {

    public List<FoodShopModel> foodShops;
    public final GroceryFoodShopFragment m_GroceryFoodShop;

    public GroceryFoodShopCallback(GroceryFoodShopFragment groceryFoodShopFragment)
    {
        this.m_GroceryFoodShop = groceryFoodShopFragment;
        this.foodShops = new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        foodShops.clear();
        for(a_2 dataSnapshotChild : dataSnapshot.a())
        {
            foodShops.add(b.e.b.n.s.v0.o.a_2.a(dataSnapshotChild.a.c.getValue(), FoodShopModel.class));
        }

        // The same list object is passed on each delivery, cleared first so it holds only this one.
        m_GroceryFoodShop.foodShopListView.showFoodShops(foodShops);
    }

    @Override
    public void a(b_2 databaseError) {
        // On error the fragment's grid is left as it was; only a short message shows.
        Toast.makeText(m_GroceryFoodShop.getContext(),"Error", Toast.LENGTH_SHORT).show();
    }
}
