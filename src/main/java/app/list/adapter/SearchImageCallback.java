package app.list.adapter;

import android.widget.ImageView;

import app.image.fade.c_2;
import b.g.a.e_2;

import com.zenmetix.foodcart.R;

/**
 * On failure shows the error mipmap; otherwise builds a c_2 on the holder's image, sets c to 1500
 * and calls a().
 */
public class SearchImageCallback implements e_2 {
    public final SearchResultAdapter.SearchViewHolder holder;

    public SearchImageCallback(SearchResultAdapter adapter, SearchResultAdapter.SearchViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void a(Exception e) {
        this.holder.image.setImageResource(R.mipmap.error);
    }

    @Override
    public void a() {
        ImageView image = this.holder.image;
        c_2 animator = new c_2(image);
        animator.c = 1500;
        animator.a();
    }
}
