/*
 * Picasso callback that fades a favourite's image in after a successful load and shows the error
 * drawable after a failed one.
 */
package app.favourite;

import app.favourite.FavouriteAdapter.FavouriteViewHolder;

import app.image.fade.ImageFadeAnimator;
import com.squareup.picasso.Callback;

import com.zenmetix.foodcart.R;

public class FavouriteImageCallback implements Callback {
    public final FavouriteViewHolder viewHolder;
    public FavouriteImageCallback(FavouriteAdapter favouriteAdapter, FavouriteViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
    @Override
    public void onSuccess() {
        ImageFadeAnimator fade = new ImageFadeAnimator(this.viewHolder.favouriteImage);
        // The duration of 1500 is set before start() so the animation uses it.
        fade.duration = 1500;
        fade.start();
    }

    @Override
    public void onError(Exception e) {
      this.viewHolder.favouriteImage.setImageResource(R.mipmap.error);
    }
}
