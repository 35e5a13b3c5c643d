package com.jalnenix.common.image.zoom

import com.facebook.cache.common.CacheEvent
import com.facebook.cache.common.CacheEventListener
import com.facebook.cache.common.NoOpCacheEventListener

/**
 * Listener of Fresco disk cache events.
 * Forwards cache writes to the loader so that waiting hooks get notified.
 */
internal class FrescoImageLoaderCacheListener : CacheEventListener by NoOpCacheEventListener.getInstance() {

    /**
     * Writes and write errors share one handler; the event's exception decides between onLoadedTo
     * and onFail.
     */
    override fun onWriteSuccess(cacheEvent: CacheEvent) {
        FrescoImageLoader.instance.onCached(cacheEvent)
    }

    override fun onWriteException(cacheEvent: CacheEvent) {
        FrescoImageLoader.instance.onCached(cacheEvent)
    }
}
