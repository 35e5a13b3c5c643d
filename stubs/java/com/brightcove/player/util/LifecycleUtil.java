// Stand-in for the Brightcove player (not served): forwards the activity's lifecycle to the player
// view; pausing or stopping the activity pauses playback.
package com.brightcove.player.util;

import android.content.res.Configuration;

import com.brightcove.player.view.BrightcoveVideoView;

public class LifecycleUtil {
    private final BrightcoveVideoView videoView;

    public LifecycleUtil(BrightcoveVideoView videoView) {
        this.videoView = videoView;
    }

    public void activityOnStart() {
    }

    public void activityOnResume() {
    }

    public void activityOnPause() {
        videoView.pause();
    }

    public void activityOnStop() {
        videoView.pause();
    }

    public void activityOnDestroy() {
        videoView.clear();
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
