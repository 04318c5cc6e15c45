/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity, which is on no registry: the
 * host activity of a YouTubePlayerView. It adds nothing to Activity here.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
