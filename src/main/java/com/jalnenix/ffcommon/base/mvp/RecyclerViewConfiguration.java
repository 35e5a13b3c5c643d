package com.jalnenix.ffcommon.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a screen's list: adapter, layout manager, decorations and listeners.
 */
public interface RecyclerViewConfiguration {

    void configure(RecyclerView recyclerView);
}
