package app.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.image.fade.c_2;
import b.g.a.e_2;
import b.g.a.u;
import b.g.a.y;

import com.zenmetix.foodcart.Model.Sponser;
import com.zenmetix.foodcart.R;

import java.util.List;

public class SponsorPagerAdapter extends a.z.a.a_2 {
    public Context context;
    public List<Sponser> sponsors;

    public SponsorPagerAdapter(Context context, List<Sponser> sponsors) {
        super();
        this.context = context;
        this.sponsors = sponsors;
    }

    /**
     * Removes the page view that a(container, position) returned as its key object.
     */
    @Override
    public void a(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int a() {
        return this.sponsors.size();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_pager_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.sponser);
        y request = u.a().a(this.sponsors.get(position).getI());
        request.a(R.mipmap.error);
        e_2 callback = new e_2() {
            @Override
            public void a() {
                c_2 animator = new c_2(imageView);
                animator.c = 1500;
                animator.a();
            }

            @Override
            public void a(Exception e) {
                imageView.setImageResource(R.mipmap.error);
            }
        };
        request.a(imageView, callback);
        // position is captured per page, so each page opens its own sponsor's getU().
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // If no activity can handle this Uri, startActivity throws
                // ActivityNotFoundException.
                intent.setData(Uri.parse(SponsorPagerAdapter.this.sponsors.get(position).getU()));
                SponsorPagerAdapter.this.context.startActivity(intent);
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * The page key is the view itself, so only the same instance matches.
     */
    @Override
    public boolean a(View view, Object object) {
        boolean result = view == object;
        return result;
    }
}
