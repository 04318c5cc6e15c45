package com.dm.brivanor.library;

import g.f.a.b_2;

// Holds a callback that receives the previous and the new rating
public final class RatingChangeWrapper implements RatingView.RatingChangeListener {

    /**
     * updateRating reads this directly and passes the old and new ratings.
     */
    public final b_2 listener;

    public RatingChangeWrapper(b_2 listener) {
        this.listener = listener;
    }
}
