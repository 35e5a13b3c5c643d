// Stand-in for the Brightcove player (not served): told of each event it listens for.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
