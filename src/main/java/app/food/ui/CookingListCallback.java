package app.food.ui;

import android.widget.Toast;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Loads the shop list stored under "Cooking"
 * Listens for data changes and hands the collected shops to the fragment's listener
 */

public class CookingListCallback implements ValueEventListener {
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
    public void onDataChange(DataSnapshot dataSnapshot) {
        items.clear();
        for(DataSnapshot child : dataSnapshot.getChildren()) {
            // convert the child's raw value to a FoodShopModel
            FoodShopModel model = child.getValue(FoodShopModel.class);
            items.add(model);
        }
        this.fragment.listView.showFoodShops(items);
    }

    /**
     * On failure only a short toast appears, and the shown list is left as it was.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(this.fragment.getContext(), "Error",
                Toast.LENGTH_SHORT).show();
    }
}
