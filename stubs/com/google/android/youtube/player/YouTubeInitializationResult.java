/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which is on no
 * registry: why a player could not be initialized. The stand-in player never fails, so it names
 * no reason.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
