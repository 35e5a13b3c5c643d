package com.jalnenix.common.image.zoom

import java.io.File

interface ImageLoaderWithCallback {

    /**
     * FrescoImageLoader delivers these on the main thread, calling onFinish before onLoadedTo or
     * onFail.
     */
    interface Callback {

        /** Notify that loading started */
        fun onStart()

        /**
         * Notify about loading status
         */
        fun onProgress(progress: Float)

        /**
         * Notify when loading complete
         */
        fun onFinish()

        /**
         * Notify when loading complete
         *
         * @param image file where image is placed
         */
        fun onLoadedTo(image: File)

        /**
         * Notify when any error occurred
         */
        fun onFail(error: Throwable)
    }
}
