/*
 * Plays a YouTube video whose value arrives in the "videoLink" intent extra, and offers an
 * interstitial ad when the user leaves. onCreate starts loading the ad, tints the progress spinner
 * and initialises the player view, which cues the video once it is ready. onBackPressed shows the
 * ad only if it has finished loading, then lets the activity close as usual.
 */
package com.zenmetix.foodcart.Activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.zenmetix.foodcart.R;

/**
 * The base class has to be YouTubeBaseActivity for the YouTubePlayerView in this layout to
 * initialise.
 */
public class VideoActivity extends YouTubeBaseActivity {
    public YouTubePlayerView playerView;
    public String videoLink;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // If the ad has not loaded yet, back closes the screen without showing it.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        // This runs in both cases, so the activity finishes whether or not the ad appears.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // The ad is created and loaded in onCreate so that it may be ready by the time back is
        // pressed.
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial));
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new AbstractAdListener() {
            // Each callback only forwards to the base listener, so ad events change nothing in
            // this activity.
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }
            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
            }
        });
        interstitialAd.loadAd();
        videoLink = getIntent().getStringExtra("videoLink");
        progressBar = findViewById(R.id.videoProgress);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
        playerView = findViewById(R.id.videoTrailer);
        // On success the player cues videoLink; a failure is ignored.
        playerView.initialize("YOUR_YOUTUBE_API_KEY",
                new YouTubePlayer.OnInitializedListener() {
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        // cueVideo prepares the video without starting it; playback waits for the
                        // user to press play.
                        player.cueVideo(videoLink);
                    }

                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                    }
                });
    }
}
