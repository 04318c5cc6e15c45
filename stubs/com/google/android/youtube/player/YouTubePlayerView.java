/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView, which is on no registry. It
 * streams nothing: initialize hands the listener a player at once, and that player keeps the id
 * of the video it was given in videoId.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /** The id of the video the player was last given, or null. */
    public String videoId;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String id) {
                videoId = id;
            }
        }, false);
    }
}
