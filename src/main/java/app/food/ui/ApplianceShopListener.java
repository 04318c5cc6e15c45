package app.food.ui;

import android.widget.Toast;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each child into a FoodShopModel and reports the list through fragment.applianceView, which
 * must already be set when data arrives.
 */
public class ApplianceShopListener implements o {

    public final ApplianceFragment fragment;
    public List<FoodShopModel> shops;

    public ApplianceShopListener(ApplianceFragment fragment) {
        this.fragment = fragment;
        shops=new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        shops.clear();
        for (a_2 shot : dataSnapshot.a()) {
            FoodShopModel model = b.e.b.n.s.v0.o.a_2.a(shot.a.c.getValue(), FoodShopModel.class);
            shops.add(model);
        }
        fragment.applianceView.showFoodShops(shops);

    }

    @Override
    public void a(b_2 databaseError) {

        Toast.makeText(fragment.getContext(),"Error",Toast.LENGTH_SHORT).show();
    }
}
