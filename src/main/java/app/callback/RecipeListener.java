package app.callback;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.List;

/**
 * Receives the recipes a category's data callback has gathered.
 */
public interface RecipeListener {

    void showRecipes(List<RecipeModel> recipes);
}
