/*
 * Shows a row of five tappable faces that together act as a 1 to 5 rating. The constructor reads
 * height, background and gap from XML attributes, sizes each face as a square and gives each its
 * starting drawable. Taps and setRating both go through updateRating. It reports the old and new
 * rating to the listener, stores the zero-based selectedIndex and swaps each face's drawable for
 * an expand or collapse animation. While an animation runs, the animating flag makes updateRating
 * drop new input.
 */
package com.dm.brivanor.library;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.brivanor.ui.DrawableCacheLayout;
import app.brivanor.ui.IndexedRatingDrawableFactory;
import app.brivanor.ui.RatingDrawableFactory;

import com.zenmetix.foodcart.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RatingView extends DrawableCacheLayout<AnimatedVectorDrawableCompat> implements View.OnClickListener {

    public RatingChangeListener ratingChangeListener;

    public final LinearLayout ratingContainer;

    /**
     * Faces at or before the selected index get the collapse-to-expand animation and faces after
     * it get expand-to-collapse.
     */
    public final int collapseToExpandAnimRes = R.drawable.animation_grade_collapse_to_expand;
    public final int expandToCollapseAnimRes = R.drawable.animation_grade_expand_to_collapse;

    /**
     * Set and cleared by animationCallback, so a tap during an animation is ignored rather than
     * queued.
     */
    public boolean animating;
    /**
     * Zero-based index of the selected face; -1 means nothing is chosen yet, so getCurrentRating
     * reports 0.
     */
    public int selectedIndex = -1;

    public final Animatable2Compat.AnimationCallback animationCallback = new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
            animating = false;
        }

        @Override
        public void onAnimationStart(Drawable drawable) {
            animating = true;
        }
    };

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Checked after super because the superclass call must come first in a Java constructor.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        FrameLayout.LayoutParams layoutParams;
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RatingView);
        // The view height drives both the container height and each face's size.
        int viewHeight = styledAttributes.getDimensionPixelSize(R.styleable.RatingView_android_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT);
        int backgroundResource = styledAttributes.getResourceId(R.styleable.RatingView_android_background, R.drawable.background_rating_view);
        int gap = styledAttributes.getDimensionPixelSize(R.styleable.RatingView_gap, 0);

        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                viewHeight
        );

        // Recycled only after every attribute has been read.
        styledAttributes.recycle();

        this.setLayoutParams(layoutParams);

        ratingContainer = new LinearLayout(context);
        ratingContainer.setOrientation(LinearLayout.HORIZONTAL);
        ratingContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                viewHeight
        ));
        this.addView(ratingContainer);

        this.setBackgroundResource(backgroundResource);

        // Builds exactly five faces, so ratingContainer child indexes 0 to 4 map to ratings 1 to
        // 5.
        for (int i = 1; i <= 5; i++) {
            final ImageView imageView = new ImageView(getContext());

            // Each face is a square whose side is the height minus vertical padding, e.g. a 48px
            // height with 4px padding on each side gives 40px.
            int size = viewHeight - getPaddingTop() - getPaddingBottom();
            FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(
                    size,
                    size
            );
            // Only the faces before the last one get a gap after them
            int marginEnd = i < 5 ? gap : 0;
            imageViewParams.setMarginEnd(marginEnd);

            imageView.setLayoutParams(imageViewParams);
            // The face's starting drawable is fetched under the collapse-to-expand key, and the
            // face gets no tag, which updateRating reads as never animated.
            imageView.setImageDrawable(
                    getOrCreateDrawable(
                            cacheKey(imageView, collapseToExpandAnimRes),
                            new RatingDrawableFactory(this))
            );

            imageView.setOnClickListener(this);
            ratingContainer.addView(imageView);
        }
    }

    public final String cacheKey(View view, int animationRes) {
        // Joins the view's string form and the resource id, so the same face and resource always
        // give the same key.
        return view + " " + animationRes;
    }

    public final int getCurrentRating() {
        return selectedIndex + 1;
    }

    /**
     * Ratings outside 1 to 5 are ignored without error.
     */
    public final void setRating(int rating) {
        if (rating >= 1 && rating <= 5) {
            updateRating(rating - 1);
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped face's position in the container becomes the new index, e.g. the third face
        // gives 2, a rating of 3.
        updateRating(
                ratingContainer.indexOfChild(view)
        );
    }

    public final void updateRating(int newIndex) {
        // Returning here also skips the listener, so re-selecting the current face or tapping
        // mid-animation reports nothing.
        if (animating || selectedIndex == newIndex) {
            return;
        }

        if (ratingChangeListener != null) {
            Function2 listener = ((RatingChangeWrapper) ratingChangeListener).listener;
            // Runs before selectedIndex changes so both values are 1-based, e.g. a first pick of
            // rating 3 calls listener(0, 3).
            listener.invoke(selectedIndex + 1, newIndex + 1);
        }

        selectedIndex = newIndex;
        int ratingCount = ratingContainer.getChildCount();
        // The index is already stored even when it is past the faces, but no drawable is changed.
        if (newIndex >= ratingCount) {
            return;
        }
        if (!(ratingCount >= 0)) {
            return;
        }
        // Expand every face up to the selected one and collapse the rest
        int childIndex = 0;
        // childIndex runs from 0 to ratingCount inclusive. On the last pass getChildAt returns null, so
        // that pass does nothing.
        while (true) {
            View v = this.ratingContainer.getChildAt(childIndex);
            if (!(v instanceof ImageView)) {
                v = null;
            }
            ImageView face = (ImageView)v;
            int nextIndex = childIndex + 1;
            if (face != null) {
                Object tag = face.getTag();
                int animationRes;
                if (childIndex <= newIndex) {
                    animationRes = collapseToExpandAnimRes;
                } else {
                    animationRes = expandToCollapseAnimRes;
                }

                boolean animationResChange = true;
                // A face whose tag already equals the wanted animation is left alone, so picking 3
                // then 2 replays only the third face.
                if ((tag instanceof Integer) && animationRes == (Integer)tag) {
                    animationResChange = false;
                }

                // An untagged face still shows its starting drawable, so it is not collapsed. On a
                // first pick of 3, faces 4 and 5 are skipped.
                boolean notFirstCollapse = !(tag == null && animationRes == expandToCollapseAnimRes);
                if (animationResChange && notFirstCollapse) {
                    AnimatedVectorDrawableCompat icon = getOrCreateDrawable(
                            cacheKey(face, animationRes),
                            new IndexedRatingDrawableFactory(this, animationRes)
                    );
                    // The tag records which animation the face last got, for the checks above on
                    // the next update.
                    face.setTag(animationRes);
                    face.setImageDrawable(icon);

                    // Only Animatable2Compat drawables are started. Others are just shown.
                    AnimatedVectorDrawableCompat avd = icon instanceof Animatable2Compat ? icon : null;
                    if (avd != null) {
                        avd.registerAnimationCallback(animationCallback);
                        avd.start();
                    }
                }
            }

            if (childIndex == ratingCount) {
                return;
            }

            childIndex = nextIndex;
        }
    }

    /**
     * A null callback ends in an exception and the existing listener stays in place.
     */
    public final void setRatingChangeListener(Function2<? super Integer, ? super Integer, Unit> callback) {
        if (callback != null) {
            this.ratingChangeListener = new RatingChangeWrapper(callback);
        }
        else {
            Intrinsics.checkParameterIsNotNull(callback, "listener");
            throw null;
        }
    }

    /**
     * Marker type with no methods; updateRating casts the stored listener to RatingChangeWrapper
     * to reach its function.
     */
    public interface RatingChangeListener {
    }

}
