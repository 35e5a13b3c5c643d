package com.jalnenix.ffcommon.base.provider;

/**
 * Reloads its data on demand.
 */
public interface Refreshable {

    void refresh();
}
