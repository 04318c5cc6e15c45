/*
 * Feeds a value read into FoodShopFragment. The fragment's listener field must already be set when
 * data arrives, since onDataChange calls it directly.
 */
package app.food.ui;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every child of a snapshot into a FoodShopModel and hands the list to the
 * fragment's listener once all children are added.
 */
public class FoodShopDataListener implements ValueEventListener {

    public final FoodShopFragment fragment;
    public List<FoodShopModel> shops;

    public FoodShopDataListener(FoodShopFragment fragment) {
        this.fragment = fragment;
        shops=new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The single list is cleared and refilled on each change and then passed again, so removed
        // children drop out of the next call.
        shops.clear();
        for(DataSnapshot child:dataSnapshot.getChildren()){
            FoodShopModel model=child.getValue(FoodShopModel.class);
            shops.add(model);
        }
        fragment.listener.showFoodShops(shops);

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        // Shows a fixed toast, without the database error text.
        Toast.makeText(fragment.getContext(),"Error",Toast.LENGTH_SHORT).show();
    }
}
