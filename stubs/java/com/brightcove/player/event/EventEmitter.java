// Stand-in for the Brightcove player (not served): the player's event bus; on() returns a token
// that off() takes to remove that listener.
package com.brightcove.player.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventEmitter {
    private final Map<Integer, String> types = new LinkedHashMap<>();
    private final Map<Integer, EventListener> listeners = new LinkedHashMap<>();
    private int nextToken;

    public int on(String type, EventListener listener) {
        int token = nextToken++;
        types.put(token, type);
        listeners.put(token, listener);
        return token;
    }

    public void off(String type, int token) {
        if (type.equals(types.get(token))) {
            types.remove(token);
            listeners.remove(token);
        }
    }

    public void emit(String type) {
        Event event = new Event(type);
        for (Map.Entry<Integer, EventListener> entry : new LinkedHashMap<>(listeners).entrySet()) {
            if (type.equals(types.get(entry.getKey()))) {
                entry.getValue().processEvent(event);
            }
        }
    }
}
