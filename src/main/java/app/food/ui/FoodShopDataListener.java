package app.food.ui;

import android.widget.Toast;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every child of a snapshot into a FoodShopModel and hands the list to the
 * fragment's listener once all children are added.
 */
public class FoodShopDataListener implements o {

    public final FoodShopFragment fragment;
    public List<FoodShopModel> shops;

    public FoodShopDataListener(FoodShopFragment fragment) {
        this.fragment = fragment;
        shops=new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        shops.clear();
        for(a_2 child:dataSnapshot.a()){
            FoodShopModel model=b.e.b.n.s.v0.o.a_2.a(child.a.c.getValue(), FoodShopModel.class);
            shops.add(model);
        }
        fragment.listener.showFoodShops(shops);

    }

    @Override
    public void a(b_2 databaseError) {

        Toast.makeText(fragment.getContext(),"Error",Toast.LENGTH_SHORT).show();
    }
}
