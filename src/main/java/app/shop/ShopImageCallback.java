package app.shop;

import app.image.fade.ImageFadeAnimator;

import b.g.a.e_2;

public class ShopImageCallback implements e_2 {

	public final ShopAdapter.ShopViewHolder holder;

	/**
	 * The adapter argument is not kept.
	 */
	public ShopImageCallback(ShopAdapter adapter, ShopAdapter.ShopViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void a() {
		final ImageFadeAnimator anim = new ImageFadeAnimator(holder.image);
		anim.duration = 1500;
		anim.start();
	}

	@Override
	public void a(Exception e) {  }
}
