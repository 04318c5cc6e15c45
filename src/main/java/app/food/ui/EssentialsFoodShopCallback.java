/*
 * Rebuilds a list of FoodShopModel objects from the "Essentials" node on each change and calls
 * showFoodShops on the fragment's foodShopListView. A cancelled read only shows a toast.
 */
package app.food.ui;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

public class EssentialsFoodShopCallback implements ValueEventListener {

    public List<FoodShopModel> foodShops;
    /**
     * The owning fragment. Its foodShopListView field must be set before the first delivery
     * arrives.
     */
    public final EssentialsFoodShopFragment m_EssentialsFoodShop;

    public EssentialsFoodShopCallback(EssentialsFoodShopFragment essentialsFoodShopFragment)
    {
        this.m_EssentialsFoodShop = essentialsFoodShopFragment;
        this.foodShops = new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        foodShops.clear();
        for(DataSnapshot dataSnapshotChild : dataSnapshot.getChildren())
        {
            // Each child snapshot becomes one FoodShopModel. An empty node yields an empty list,
            // which is still passed on, so the grid is emptied rather than left stale.
            foodShops.add(dataSnapshotChild.getValue(FoodShopModel.class));
        }

        // The same list object is passed on each delivery, cleared first so it holds only this one.
        m_EssentialsFoodShop.foodShopListView.showFoodShops(foodShops);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(m_EssentialsFoodShop.getContext(),"Error", Toast.LENGTH_SHORT).show();
    }
}
