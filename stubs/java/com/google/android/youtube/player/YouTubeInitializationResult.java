// Stand-in for the YouTube Android Player API (not served by any registry): the results of a
// player initialization.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING
}
