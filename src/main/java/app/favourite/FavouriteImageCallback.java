package app.favourite;

import android.widget.ImageView;

import app.favourite.FavouriteAdapter.FavouriteViewHolder;

import app.image.fade.c_2;
import b.g.a.e_2;

import com.zenmetix.foodcart.R;

/**
 * Keeps only the view holder; the adapter argument is not stored.
 */
public class FavouriteImageCallback implements e_2 {
    public final FavouriteViewHolder viewHolder;
    public FavouriteImageCallback(FavouriteAdapter favouriteAdapter, FavouriteViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
    @Override
    public void a() {
        ImageView image = this.viewHolder.favouriteImage;
        c_2 fade = new c_2(image);
        fade.c = 1500;
        fade.a();
    }

    /**
     * On failure the error mipmap replaces the image; it is the same mipmap the adapter passes
     * when binding.
     */
    @Override
    public void a(Exception e) {
      this.viewHolder.favouriteImage.setImageResource(R.mipmap.error);
    }
}
