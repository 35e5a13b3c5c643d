// Stand-in for the Brightcove player (not served): the player view; it keeps the queued videos and
// whether it plays, and plays nothing.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the queued videos and a playing flag only: start sets the flag when a video is queued, but
 * nothing is loaded or shown, unlike Brightcove's view.
 */
public class BrightcoveVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final List<Video> videos = new ArrayList<>();
    private BrightcoveMediaController mediaController;
    private boolean playing;

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public void clear() {
        videos.clear();
        playing = false;
    }

    public void add(Video video) {
        videos.add(video);
    }

    public List<Video> getList() {
        return videos;
    }

    public void start() {
        playing = !videos.isEmpty();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }
}
