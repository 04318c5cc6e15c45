/*
 * Opens the recipe details screen for one row. On click it reads the recipe at the stored position
 * from the adapter's list, copies its fields into the intent under fixed keys and starts the
 * activity with the adapter's context.
 */
package app.recipe;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.RecipeDetailsActivity;

public class RecipeClickListener implements View.OnClickListener {

	public final RecipeAdapter adapter;
	public final int position;

	public RecipeClickListener(RecipeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, RecipeDetailsActivity.class);
		// Several extra keys differ from the getter names: "time" carries getCt, "serve" carries
		// getS, "methods" carries getM and "ingredients" carries getInd.
		intent.putExtra("recipe_image", adapter.recipes.get(position).getI());
		intent.putExtra("recipe_name", adapter.recipes.get(position).getN());
		intent.putExtra("chef_name", adapter.recipes.get(position).getCn());
		intent.putExtra("videoLink", adapter.recipes.get(position).getV());
		intent.putExtra("chef_image", adapter.recipes.get(position).getCi());
		intent.putExtra("serve", adapter.recipes.get(position).getS());
		intent.putExtra("time", adapter.recipes.get(position).getCt());
		// The whole model also goes in as "recipe", next to the same values under their own keys.
		intent.putExtra("recipe", adapter.recipes.get(position));
		intent.putExtra("ingredients", adapter.recipes.get(position).getInd());
		intent.putExtra("methods", adapter.recipes.get(position).getM());
		intent.putExtra("id", adapter.recipes.get(position).getId());
		adapter.context.startActivity(intent);
	}
}
