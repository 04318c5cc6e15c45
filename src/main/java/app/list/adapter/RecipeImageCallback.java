package app.list.adapter;

import app.image.fade.ImageFadeAnimator;

import com.squareup.picasso.Callback;

import com.zenmetix.foodcart.R;

/**
 * Picasso callback for a RecipeAdapter row: on success the image fades in through
 * ImageFadeAnimator over 1500 ms, and on failure the row shows the error mipmap.
 */
public class RecipeImageCallback implements Callback {
	
	public final RecipeAdapter.RecipeViewHolder viewHolder;
	
	
	public RecipeImageCallback(RecipeAdapter adapter, RecipeAdapter.RecipeViewHolder viewHolder) {
		this.viewHolder = viewHolder;
	}
	
	@Override
	public void onSuccess() {
		ImageFadeAnimator animator = new ImageFadeAnimator(viewHolder.image);
		animator.duration = 1500;
		animator.start();
	}
	
	@Override
	public void onError(Exception e) {
		viewHolder.image.setImageResource(R.mipmap.error);
	}
}
