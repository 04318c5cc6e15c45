package com.dm.brivanor.library;

import kotlin.jvm.functions.Function2;

// Holds a callback that receives the previous and the new rating
public final class RatingChangeWrapper implements RatingView.RatingChangeListener {

    /**
     * updateRating reads this directly and passes the old and new ratings.
     */
    public final Function2 listener;

    public RatingChangeWrapper(Function2 listener) {
        this.listener = listener;
    }
}
