/*
 * Opens RecipeDetailsActivity for a tapped recipe row, handing over the chosen RecipeModel both
 * through the static DataCache.selectedRecipe and as intent extras.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;

import app.cache.DataCache;

import com.zenmetix.foodcart.Activity.RecipeDetailsActivity;

public class RecipeClickListener implements View.OnClickListener {
	
	public final RecipeAdapter adapter;
	public final int position;
	
	
	public RecipeClickListener(RecipeAdapter recipeAdapter, int position) {
		adapter = recipeAdapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, RecipeDetailsActivity.class);
		// Set before startActivity, so the field already holds this recipe when the details screen
		// starts.
		DataCache.selectedRecipe = adapter.recipes.get(position);
		intent.putExtra("recipe_image", adapter.recipes.get(position).getI());
		intent.putExtra("recipe_name", adapter.recipes.get(position).getN());
		intent.putExtra("chef_name", adapter.recipes.get(position).getCn());
		intent.putExtra("videoLink", adapter.recipes.get(position).getV());
		intent.putExtra("chef_image", adapter.recipes.get(position).getCi());
		
		intent.putExtra("serve", adapter.recipes.get(position).getS());
		intent.putExtra("time", adapter.recipes.get(position).getCt());
		// This putExtra overload needs RecipeModel to be Serializable or Parcelable; the other
		// extras carry single fields of the same model under their own keys.
		intent.putExtra("recipe", adapter.recipes.get(position));
		intent.putExtra("ingredients", adapter.recipes.get(position).getInd());
		intent.putExtra("methods", adapter.recipes.get(position).getM());
		intent.putExtra("id", adapter.recipes.get(position).getId());
		
		intent.putExtra("ns", adapter.recipes.get(position).getNs());
		
		adapter.context.startActivity(intent);
	}
}
