/*
 * Shows recipes as list rows. Each row's title comes from getN, and Picasso loads its picture from
 * getI, showing the error image on failure and fading it in through RecipeImageCallback on
 * success. A click on a row goes to RecipeClickListener with the row's position, and that listener
 * reads the recipe from this adapter's list at click time.
 */
package app.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import java.util.List;

public class RecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public Context context;
	public List<RecipeModel> recipes;
	/**
	 * Overwritten on every bind, so it only holds the most recently bound recipe, not the row that
	 * is tapped.
	 */
	public RecipeModel currentRecipe;

	public RecipeAdapter(Context context, List<RecipeModel> recipeModels) {
		this.recipes = recipeModels;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.recipe_layout, parent, false);
		return new RecipeViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		RecipeViewHolder holder = (RecipeViewHolder) viewHolder;
		this.currentRecipe = recipes.get(position);
		holder.title.setText(currentRecipe.getN());
		RequestCreator image = Picasso.get().load(currentRecipe.getI());
		image.error(R.mipmap.error);
		image.into(holder.image, new RecipeImageCallback(this, holder));
		// A fresh listener on each bind carries the current position and replaces whatever a
		// recycled row held.
		holder.itemView.setOnClickListener(new RecipeClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return recipes.size();
	}

	public class RecipeViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public TextView title;


		public RecipeViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.imageView);
			title = itemView.findViewById(R.id.textView);
		}
	}
}
