// Stand-in for the Brightcove player (not served): the player's controls, inflated from the given
// layout into the player view.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;

import com.brightcove.player.view.BrightcoveVideoView;

public class BrightcoveMediaController {

    public BrightcoveMediaController(BrightcoveVideoView videoView, int layoutRes) {
        LayoutInflater.from(videoView.getContext()).inflate(layoutRes, videoView, true);
    }
}
