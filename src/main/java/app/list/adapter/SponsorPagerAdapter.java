/*
 * Builds ViewPager pages for a sponsor list, one image page per sponsor. The getI() value is
 * loaded with Picasso and fades in when it arrives. A tap opens the getU() value as a URI through
 * an ACTION_VIEW intent. instantiateItem returns the page view itself as the key, which is how
 * isViewFromObject and destroyItem find it.
 */
package app.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import app.image.fade.ImageFadeAnimator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.zenmetix.foodcart.Model.Sponser;
import com.zenmetix.foodcart.R;

import java.util.List;

public class SponsorPagerAdapter extends PagerAdapter {
    public Context context;
    public List<Sponser> sponsors;

    public SponsorPagerAdapter(Context context, List<Sponser> sponsors) {
        super();
        this.context = context;
        this.sponsors = sponsors;
    }

    /**
     * Removes the page view that instantiateItem(container, position) returned as its key object.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.sponsors.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container by hand further down.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_pager_item, container, false);
        ImageView imageView = view.findViewById(R.id.sponser);
        RequestCreator request = Picasso.get().load(this.sponsors.get(position).getI());
        request.error(R.mipmap.error);
        // Same outcome as the list callbacks: on success a 1500 ms fade, on failure the error
        // mipmap.
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                ImageFadeAnimator animator = new ImageFadeAnimator(imageView);
                animator.duration = 1500;
                animator.start();
            }

            @Override
            public void onError(Exception e) {
                imageView.setImageResource(R.mipmap.error);
            }
        };
        request.into(imageView, callback);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // The action string is Intent.ACTION_VIEW, so the system chooses which app handles
                // the sponsor's URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                // position is the final parameter captured by the listener, so each page opens its
                // own sponsor's getU() value.
                intent.setData(Uri.parse(SponsorPagerAdapter.this.sponsors.get(position).getU()));
                SponsorPagerAdapter.this.context.startActivity(intent);
            }
        });
        // The page must be added to the container here, because the pager only keeps the returned
        // key.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key returned for each page is that page's own
        // view.
        return view == object;
    }
}
