/*
 * Reports when a requested image has been written to Fresco's main disk cache, and where its file
 * is. Each request is tracked by a CacheHook kept in cacheListeners and keyed by its CacheKey. A
 * disk-cache write event passed to onCached finds the matching hooks, removes them and posts their
 * callbacks to the main thread. Subscriber relays download progress, stamps the hook's load time
 * and reports failures. The companion's initialized flag must be true before instance is first
 * read, or construction throws.
 */
package com.jalnenix.common.image.zoom

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.CacheEvent
import com.facebook.cache.common.CacheEventListener
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.NoOpCacheEventListener
import com.facebook.cache.disk.FileCache
import com.facebook.common.memory.PooledByteBuffer
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.core.DefaultExecutorSupplier
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequest
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CopyOnWriteArrayList

class FrescoImageLoader private constructor() : ImageLoaderWithCallback {

    @Suppress("MemberVisibilityCanPrivate")
    internal val executorSupplier = DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors())

    private val mainFileCache: FileCache by lazy { ImagePipelineFactory.getInstance().mainFileCache }
    internal val cacheListeners = CopyOnWriteArrayList<CacheHook>()
    internal val mainThreadHandler = Handler(Looper.getMainLooper())

    init {
        // Because instance is lazy, the throw happens on the first read of instance while
        // initialized is still false.
        if (!initialized) throw IllegalStateException(
            "You must initialize FrescoImageLoader before you can use ZoomableImageView")
    }

    internal fun getCacheFile(request: ImageRequest, cacheKey: CacheKey): File =
        if (mainFileCache.hasKey(cacheKey) && (mainFileCache.getResource(cacheKey) != null)) {
            (mainFileCache.getResource(cacheKey) as FileBinaryResource).file
        } else {
            request.sourceFile
        }

    /**
     * Notifies the hooks waiting for the written cache key and drops hooks
     * that finished loading more than two seconds ago.
     */
    internal fun onCached(cacheEvent: CacheEvent) {
        // filter takes a snapshot, so removing entries while looping is fine. Removing a hook
        // before calling it means a later event with the same key does not reach it again.
        cacheListeners.filter { it.cacheKey == cacheEvent.cacheKey }.forEach {
            cacheListeners.remove(it)
            it.onCached(cacheEvent)
        }
        // Prunes hooks that got a result but saw no matching write. For example, at 10000 ms the
        // cutoff is 8000: a hook loaded at 7500 is dropped, one loaded at 8500 stays, and one with
        // a null loadedTime is kept.
        val current = System.currentTimeMillis() - 2 * 1000L
        cacheListeners.removeAll { it.loadedTime != null && it.loadedTime!! < current }
    }

    internal inner class CacheHook(
        val request: ImageRequest,
        val cacheKey: CacheKey,
        val callback: ImageLoaderWithCallback.Callback) {

        var loadedTime: Long? = null
        var canceled = false

        fun onCached(cacheEvent: CacheEvent) {
            mainThreadHandler.post {
                callback.onFinish()
                val exception = cacheEvent.exception
                if (exception == null) {
                    val cacheFile = getCacheFile(request, cacheKey)
                    // A cache write without an exception can still leave no file, so a missing
                    // file is reported as a FileNotFoundException.
                    if (cacheFile.exists()) {
                        callback.onLoadedTo(cacheFile)
                    } else {
                        callback.onFail(FileNotFoundException("No cached image in $cacheFile"))
                    }
                } else {
                    callback.onFail(exception)
                }
            }
        }
    }

    internal inner class Subscriber(val callback: ImageLoaderWithCallback.Callback,
                                    val cacheHook: CacheHook,
                                    private val uri: Uri)
        : BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {

        override fun onProgressUpdate(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
            if (!dataSource.isFinished) {
                // Progress is read on the subscriber's thread. The cancel flag is checked when the
                // posted block runs on the main thread.
                val progress = dataSource.progress
                mainThreadHandler.post {
                    if (!cacheHook.canceled) callback.onProgress(progress)
                }
            }
        }

        override fun onNewResultImpl(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
            // Only records the time and keeps the hook registered, so a later cache write can
            // still deliver the file. This time starts the two-second window used in onCached.
            cacheHook.loadedTime = System.currentTimeMillis()
        }

        override fun onFailureImpl(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
            Timber.w("Fail on loading $uri")
            // Removing the hook stops a later cache event for the same key from reporting as well.
            // onFail runs only if a failure cause is present.
            cacheListeners.remove(cacheHook)
            mainThreadHandler.post {
                if (!cacheHook.canceled) {
                    callback.onFinish()
                    dataSource.failureCause?.let { callback.onFail(it) }
                }
            }
        }
    }

    /**
     * Every CacheEventListener method is delegated to the no-op listener.
     */
    companion object : CacheEventListener by NoOpCacheEventListener.getInstance() {

        var initialized = false

        val instance by lazy { FrescoImageLoader() }
    }
}
