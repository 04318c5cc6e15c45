package app.brivanor.ui;

import com.dm.brivanor.library.RatingView;

public final class RatingDrawableFactory extends g.f.b.e_2 implements g.f.a.a_2 {
	public final RatingView ratingView;
	@Override 
	public Object a() {
		// The resource field is read on each call, so a later change to collapseToExpandAnimRes
		// applies to the next drawable built.
		return a.x.a.a.d_2.a(ratingView.getContext(), ratingView.collapseToExpandAnimRes);
	}
 
	public RatingDrawableFactory(RatingView ratingView) {
       super(0);
        this.ratingView = ratingView;
    }
}
