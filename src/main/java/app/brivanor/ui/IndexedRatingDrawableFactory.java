/*
 * A no-argument function object that, on each invoke call, creates an AnimatedVectorDrawableCompat
 * from the resource id fixed at construction, using the rating view's context.
 */
package app.brivanor.ui;

import com.dm.brivanor.library.RatingView;

public final class IndexedRatingDrawableFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final int animationRes;
		public final RatingView ratingView;

		@Override 
		public Object invoke() {
			// animationRes goes in the same argument position that RatingDrawableFactory fills with
			// collapseToExpandAnimRes.
			return androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(ratingView.getContext(), animationRes);
		}

    public IndexedRatingDrawableFactory(RatingView ratingView, int animationRes) {
       // The 0 passed to Lambda is this function's arity.
       super(0);
       this.ratingView = ratingView;
       this.animationRes = animationRes;
    }
}
