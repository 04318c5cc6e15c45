/*
 * Gives each of twenty attributes a position constant and keeps their values in one array at those
 * positions. The positions are built as a chain, each the previous plus one, so they run 0 to 19
 * in declaration order and stay compile-time constants.
 */
package app.resources.ids;

/**
 * Indices into {@link #ThumbnailView} and the attribute ids that array holds, for reading a
 * {@code ThumbnailView}'s styled attributes.
*/
@SuppressWarnings("unused")
public final class StyleableIds {

    /**
     * The chain starts here at 0; inserting or removing a constant in the middle shifts every
     * later index by one, so the array must change in step.
     */
    public static final int ThumbnailView_youtube_minThumbnailWidth = 0;
    public static final int ThumbnailView_youtube_timeBackgroundColor = ThumbnailView_youtube_minThumbnailWidth+1;
    public static final int ThumbnailView_youtube_timeColor = ThumbnailView_youtube_timeBackgroundColor+1;
    public static final int ThumbnailView_youtube_timeMarginBottom = ThumbnailView_youtube_timeColor+1;
    public static final int ThumbnailView_youtube_timeMarginRight = ThumbnailView_youtube_timeMarginBottom+1;
    public static final int ThumbnailView_youtube_timePaddingBottom = ThumbnailView_youtube_timeMarginRight+1;
    public static final int ThumbnailView_youtube_timePaddingLeft = ThumbnailView_youtube_timePaddingBottom+1;
    public static final int ThumbnailView_youtube_timePaddingRight = ThumbnailView_youtube_timePaddingLeft+1;
    public static final int ThumbnailView_youtube_timePaddingTop = ThumbnailView_youtube_timePaddingRight+1;
    public static final int ThumbnailView_youtube_timeTextSize = ThumbnailView_youtube_timePaddingTop+1;
    public static final int ThumbnailView_youtube_timeVisible = ThumbnailView_youtube_timeTextSize+1;
    /**
     * The title group starts at 11, right after timeVisible at 10.
     */
    public static final int ThumbnailView_youtube_titleBackgroundColor = ThumbnailView_youtube_timeVisible+1;
    public static final int ThumbnailView_youtube_titleColor = ThumbnailView_youtube_titleBackgroundColor+1;
    public static final int ThumbnailView_youtube_titleMaxLines = ThumbnailView_youtube_titleColor+1;
    public static final int ThumbnailView_youtube_titlePaddingBottom = ThumbnailView_youtube_titleMaxLines+1;
    public static final int ThumbnailView_youtube_titlePaddingLeft = ThumbnailView_youtube_titlePaddingBottom+1;
    public static final int ThumbnailView_youtube_titlePaddingRight = ThumbnailView_youtube_titlePaddingLeft+1;
    public static final int ThumbnailView_youtube_titlePaddingTop = ThumbnailView_youtube_titlePaddingRight+1;
    public static final int ThumbnailView_youtube_titleTextSize = ThumbnailView_youtube_titlePaddingTop+1;
    /**
     * titleVisible ends the chain at 19, one less than the array's twenty entries, so every index
     * here is in bounds.
     */
    public static final int ThumbnailView_youtube_titleVisible = ThumbnailView_youtube_titleTextSize+1;

    /**
     * The entries rise by one from 2130969177 to 2130969196, so the entry at index i is 2130969177
     * plus i; for example ThumbnailView_youtube_timeTextSize, index 9, reads 2130969186.
     */
    public static final int[] ThumbnailView = {
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196
    };
}
