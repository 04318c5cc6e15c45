package app.callback;

import com.zenmetix.foodcart.Model.FoodShopModel;

import java.util.List;

/**
 * Receives the shop items a shop tab's data callback has collected.
 */
public interface FoodShopListener {

    void showFoodShops(List<FoodShopModel> foodShops);
}
