package com.jalnenix.fiba.application

import android.content.Context
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.jalnenix.common.image.ImageModelLoadingManager
import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.common.image.zoom.FrescoImageLoader
import com.jalnenix.common.image.zoom.FrescoImageLoaderCacheListener
import com.jalnenix.ffcommon.base.application.App
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager
import com.jalnenix.fiba.bootstrap.BootstrapComponent
import com.jalnenix.fiba.bootstrap.BootstrapModule
import com.jalnenix.fiba.notification.PWNotificationManager
import io.swagger.client.model.Bootstrap
import timber.log.Timber
import javax.inject.Inject

/**
 * The application: builds the application graph at start and, once the bootstrap is loaded, the
 * bootstrap graph that hands every screen its component builder.
 */
class FibaApp : App() {

    lateinit var applicationComponent: FibaApplicationComponent
        private set

    private var bootstrapComponent: BootstrapComponent? = null

    @Inject
    lateinit var imageUrlBuilder: ImageUrlBuilder

    @Inject
    lateinit var notificationManager: PWNotificationManager

    /**
     * The zoomable image loader reads Fresco's disk cache, so it hears of every cache write.
     */
    override fun initFresco() {
        FrescoImageLoader.initialized = true
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(this)
                        .setCacheEventListener(FrescoImageLoaderCacheListener())
                        .build())
                .build())
    }

    override fun onCreate() {
        super.onCreate()
        applicationComponent = FibaApplicationComponentImpl(FibaBaseApplicationModule(this), FibaApplicationModule())
        Timber.plant(applicationComponent.timberTree)
        registerActivityLifecycleCallbacks(ActivityLifecycleManager)
    }

    /**
     * Builds the bootstrap graph and injects this application from it, which hands the screens
     * their component builders.
     */
    fun createBootstrapComponent(bootstrap: Bootstrap) {
        val component = applicationComponent.getBootstrapComponent(BootstrapModule(bootstrap))
        component.inject(this)
        bootstrapComponent = component
        ImageModelLoadingManager.defaultImageUrlBuilder = imageUrlBuilder
        notificationManager.init()
    }

    /**
     * Drops the bootstrap graph, so every screen shows the splash until the bootstrap is loaded
     * again.
     */
    fun releaseBootstrapComponent() {
        bootstrapComponent = null
        setActivityComponentBuilders(emptyMap())
    }

    companion object {
        @JvmStatic
        fun get(context: Context): FibaApp = context.applicationContext as FibaApp
    }
}
