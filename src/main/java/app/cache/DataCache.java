/*
 * Holds app-wide static lists and a selected recipe that screens read and overwrite directly; the
 * recipe and shop fragments replace whole list references on each load.
 */
package app.cache;

import com.zenmetix.foodcart.Model.FoodShopModel;
import com.zenmetix.foodcart.Model.RecipeModel;

import app.model.RecipeRecord;

import java.util.ArrayList;
import java.util.List;

public class DataCache {

    public static List<RecipeModel> recipes = new ArrayList<>();
    public static List<RecipeRecord> favourites = new ArrayList<>();
    public static RecipeModel selectedRecipe;

    //Shop
    public static List<FoodShopModel> foodShops = new ArrayList<>();

}
