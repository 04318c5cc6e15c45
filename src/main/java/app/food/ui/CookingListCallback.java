package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

/**
 * Loads the shop list stored under "Cooking"
 * Listens for data changes and hands the collected shops to the fragment's listener
 */

public class CookingListCallback implements o {
    /**
     * The fragment's listView is read on each snapshot, not here. It only has to be set before the
     * first data arrives.
     */
    public final CookingFragment fragment;
    public List<FoodShopModel> items;

    public CookingListCallback(CookingFragment fragment) {
        this.fragment = fragment;
        this.items = new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        items.clear();
        for(a_2 counterRef : dataSnapshot.a()) {
            // convert the child's raw value to a FoodShopModel
            FoodShopModel model = b.e.b.n.s.v0.o.a_2.a(counterRef.a.c.getValue(), FoodShopModel.class);
            items.add(model);
        }
        this.fragment.listView.showFoodShops(items);
    }

    /**
     * On failure only a short toast appears, and the shown list is left as it was.
     */
    @Override
    public void a(b_2 databaseError) {
        Toast.makeText(this.fragment.getContext(), "Error",
                Toast.LENGTH_SHORT).show();
    }
}
