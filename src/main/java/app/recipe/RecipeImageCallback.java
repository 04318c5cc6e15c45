/*
 * Finishes a Picasso load for a recipe row. A loaded image fades in with duration 1500, and a
 * failed load is replaced by the error mipmap.
 */
package app.recipe;

import app.image.fade.ImageFadeAnimator;

import com.squareup.picasso.Callback;

import com.zenmetix.foodcart.R;

public class RecipeImageCallback implements Callback {

	public final RecipeAdapter.RecipeViewHolder holder;

	public RecipeImageCallback(RecipeAdapter adapter, RecipeAdapter.RecipeViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess() {
		final ImageFadeAnimator anim = new ImageFadeAnimator(holder.image);
		anim.duration = 1500;
		anim.start();
	}

	@Override
	public void onError(Exception e) {
		holder.image.setImageResource(R.mipmap.error);
	}
}
