/*
 * Turns each child of the Appliance snapshot into a FoodShopModel and passes the whole list to the
 * fragment's applianceView, or shows a toast if the read is cancelled.
 */
package app.food.ui;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

public class ApplianceShopListener implements ValueEventListener {

    public final ApplianceFragment fragment;
    public List<FoodShopModel> shops;

    public ApplianceShopListener(ApplianceFragment fragment) {
        this.fragment = fragment;
        shops=new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The same list object is cleared and refilled on every change and then passed on again,
        // so a removed child is missing from the next list.
        shops.clear();
        for (DataSnapshot shot : dataSnapshot.getChildren()) {
            FoodShopModel model = shot.getValue(FoodShopModel.class);
            shops.add(model);
        }
        fragment.applianceView.showFoodShops(shops);

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        Toast.makeText(fragment.getContext(),"Error",Toast.LENGTH_SHORT).show();
    }
}
