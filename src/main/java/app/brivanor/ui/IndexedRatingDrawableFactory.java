package app.brivanor.ui;

import com.dm.brivanor.library.RatingView;

public final class IndexedRatingDrawableFactory extends g.f.b.e_2 implements g.f.a.a_2 {
		public final int index;
		public final RatingView ratingView;

		@Override 
		public Object a() {
			// index goes in the same argument position that RatingDrawableFactory fills with
			// collapseToExpandAnimRes.
			return a.x.a.a.d_2.a(ratingView.getContext(), index);
		}

    public IndexedRatingDrawableFactory(RatingView ratingView, int i) {
       super(0);
       this.ratingView = ratingView;
       this.index = i;
    }
}
