package app.recipe;

import app.image.fade.ImageFadeAnimator;

import b.g.a.e_2;

import com.zenmetix.foodcart.R;

public class RecipeImageCallback implements e_2 {

	public final RecipeAdapter.RecipeViewHolder holder;

	/**
	 * The adapter argument is not kept.
	 */
	public RecipeImageCallback(RecipeAdapter adapter, RecipeAdapter.RecipeViewHolder holder) {
		this.holder = holder;
	}

	/**
	 * Fades the bound image in with duration 1500.
	 */
	@Override
	public void a() {
		final ImageFadeAnimator anim = new ImageFadeAnimator(holder.image);
		anim.duration = 1500;
		anim.start();
	}

	@Override
	public void a(Exception e) {
		holder.image.setImageResource(R.mipmap.error);
	}
}
