package app.brivanor.ui;

import com.dm.brivanor.library.RatingView;

public final class IndexedRatingDrawableFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final int index;
		public final RatingView ratingView;

		@Override 
		public Object invoke() {
			// index goes in the same argument position that RatingDrawableFactory fills with
			// collapseToExpandAnimRes.
			return androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(ratingView.getContext(), index);
		}

    public IndexedRatingDrawableFactory(RatingView ratingView, int i) {
       super(0);
       this.ratingView = ratingView;
       this.index = i;
    }
}
