/*
 * Fades a loaded shop row image in with duration 1500. On failure it does nothing, which leaves
 * the error image that ShopAdapter set on the Picasso request.
 */
package app.shop;

import app.image.fade.ImageFadeAnimator;

import com.squareup.picasso.Callback;

public class ShopImageCallback implements Callback {

	public final ShopAdapter.ShopViewHolder holder;

	public ShopImageCallback(ShopAdapter adapter, ShopAdapter.ShopViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess() {
		final ImageFadeAnimator anim = new ImageFadeAnimator(holder.image);
		anim.duration = 1500;
		anim.start();
	}

	@Override
	public void onError(Exception e) {  }
}
