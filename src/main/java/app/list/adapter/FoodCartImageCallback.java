/*
 * Picasso callback for a FoodCartAdapter row: a loaded image fades in over 1500 ms through
 * ImageFadeAnimator, and a failed load shows the error mipmap in the row's ImageView.
 */
package app.list.adapter;

import app.image.fade.ImageFadeAnimator;

import com.squareup.picasso.Callback;

import com.zenmetix.foodcart.R;

public class FoodCartImageCallback implements Callback {
	
	public final FoodCartAdapter.FoodCartViewHolder viewHolder;
	
	
	public FoodCartImageCallback(FoodCartAdapter adapter, FoodCartAdapter.FoodCartViewHolder viewHolder) {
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
