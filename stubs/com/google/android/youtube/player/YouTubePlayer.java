/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer, which is on no registry: the player
 * a YouTubePlayerView hands to its OnInitializedListener.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video with this id without playing it. */
    void cueVideo(String videoId);

    /** What initializes players; YouTubePlayerView here. */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
