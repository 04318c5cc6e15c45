package app.list.adapter;

import app.image.fade.ImageFadeAnimator;
import com.squareup.picasso.Callback;

import com.zenmetix.foodcart.R;

/**
 * On failure shows the error mipmap; otherwise builds an ImageFadeAnimator on the holder's image, sets duration to 1500
 * and calls start().
 */
public class SearchImageCallback implements Callback {
    public final SearchResultAdapter.SearchViewHolder holder;

    public SearchImageCallback(SearchResultAdapter adapter, SearchResultAdapter.SearchViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onError(Exception e) {
        this.holder.image.setImageResource(R.mipmap.error);
    }

    @Override
    public void onSuccess() {
        ImageFadeAnimator animator = new ImageFadeAnimator(this.holder.image);
        animator.duration = 1500;
        animator.start();
    }
}
