/*
 * A no-argument function object that, on each invoke call, creates an AnimatedVectorDrawableCompat
 * from the rating view's collapseToExpandAnimRes, read at call time rather than at construction.
 */
package app.brivanor.ui;

import com.dm.brivanor.library.RatingView;

public final class RatingDrawableFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final RatingView ratingView;
	@Override 
	public Object invoke() {
		return androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(ratingView.getContext(), ratingView.collapseToExpandAnimRes);
	}
 
	public RatingDrawableFactory(RatingView ratingView) {
       super(0);
        this.ratingView = ratingView;
    }
}
