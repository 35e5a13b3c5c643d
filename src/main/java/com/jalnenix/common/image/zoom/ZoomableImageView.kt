/*
 * Shows a zoomable, tiled image inside a FrameLayout by hosting a SubsamplingScaleImageView,
 * fetching the file through Fresco and drawing a progress drawable in the foreground. loadImage
 * first looks for Fresco's disk cache file and shows it directly; otherwise it registers a cache
 * hook and subscribes to an encoded-image fetch, passing this view as the callback to both. The
 * onStart, onProgress, onFinish, onLoadedTo and onFail callbacks move the foreground level, set
 * the image file or show an optional failure image. When the inner view reports ready, its
 * listener sets the double-tap zoom, scrolls tall images to the top and, in auto mode, sets the
 * scale limits.
 */
package com.jalnenix.common.image.zoom

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.request.ImageRequest
import com.jalnenix.common.image.ImageModelLoadingManager
import com.jalnenix.common.image.LoadingImageView
import com.jalnenix.common.image.LoadingProgressDrawable
import com.jalnenix.common.image.R

import java.io.File

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LoadingImageView, ImageLoaderWithCallback.Callback {

    companion object {
        private const val INIT_SCALE_TYPE_CENTER_INSIDE = 1
        private const val INIT_SCALE_TYPE_CENTER_CROP = 2
        private const val INIT_SCALE_TYPE_AUTO = 3

        /**
         * An image counts as long when height divided by width exceeds this, e.g. 1000x2500 gives
         * 2.5.
         */
        private const val LONG_IMAGE_SIZE_RATIO = 2
    }

    val imageModelLoadingManager: ImageModelLoadingManager<*> =
        ImageModelLoadingManager.create(this)

    private val imageLoader: FrescoImageLoader
        get() = FrescoImageLoader.instance

    private val imageView: SubsamplingScaleImageView

    private var failImageView: ImageView? = null

    /**
     * Set from the loadingProgress attribute; when false the drawable still tracks levels but is
     * never put in the foreground.
     */
    private var isShowingLoadingProgress = true

    //progress
    var progressDrawable: Drawable? = null
        set(value) {
            // The old foreground's level is carried over so a swapped drawable keeps the current
            // progress; it is installed only when a foreground exists, otherwise it waits for
            // onStart.
            val currentLevel = foreground?.level
            field = value

            if (currentLevel != null) {
                value?.level = currentLevel
                if (isShowingLoadingProgress) foreground = value
            }
        }
    private var progressbarSize: Int = 0
    private var progressbarWidth: Int = 0
    private var progressbarColor = 0
    private var progressbarBgColor = 0

    @DrawableRes
    var failureImageId: Int? = null

    /**
     * Unknown values fall back to center-inside; auto maps to the custom type, whose scales are
     * set in onReady.
     */
    var initScaleType: Int = 0
        set(value) {
            field = value
            imageView.setMinimumScaleType(when (value) {
                INIT_SCALE_TYPE_CENTER_INSIDE -> SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
                INIT_SCALE_TYPE_CENTER_CROP -> SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP
                INIT_SCALE_TYPE_AUTO -> SubsamplingScaleImageView.SCALE_TYPE_CUSTOM
                else -> SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
            })
        }

    init {
        imageModelLoadingManager.init(context, attrs, defStyleAttr)

        imageView = SubsamplingScaleImageView(context, attrs)
        addView(imageView)
        progressbarSize = context.resources.getDimensionPixelSize(R.dimen.loading_placeholder_size_default)
        progressbarWidth = context.resources.getDimensionPixelSize(R.dimen.loading_progressbar_width_default)
        progressbarColor = ContextCompat.getColor(context, R.color.loading_progressbar_progress_default)
        progressbarBgColor = ContextCompat.getColor(context, R.color.loading_progressbar_bg_default)
        // Without XML attributes the progress drawable is built from the default resource sizes
        // and colors.
        if (attrs == null) {
            progressDrawable = LoadingProgressDrawable(progressbarSize, progressbarWidth, progressbarColor, progressbarBgColor)
        } else {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ZoomableImageView, defStyleAttr, 0)
            initScaleType = a.getInteger(
                R.styleable.ZoomableImageView_initScaleType,
                INIT_SCALE_TYPE_CENTER_INSIDE
            )
            progressbarSize =
                a.getDimensionPixelSize(R.styleable.ZoomableImageView_progressSize, progressbarSize)
            progressbarWidth =
                a.getDimensionPixelSize(R.styleable.ZoomableImageView_progressWidth, progressbarWidth)
            progressbarColor = a.getColor(R.styleable.ZoomableImageView_progressColor, progressbarColor)
            progressbarBgColor = a.getColor(R.styleable.ZoomableImageView_progressBgColor, progressbarBgColor)
            isShowingLoadingProgress =
                a.getBoolean(R.styleable.ZoomableImageView_loadingProgress, true)
            // A resource id of 0 means the attribute is absent, leaving failureImageId null so
            // onFail shows nothing.
            failureImageId = a.getResourceId(R.styleable.ZoomableImageView_failureImage, 0).takeIf { it != 0 }
            // A loadingPlaceholder drawable from XML replaces the built progress ring.
            progressDrawable = a.getDrawable(R.styleable.ZoomableImageView_loadingPlaceholder) ?:
                LoadingProgressDrawable(progressbarSize, progressbarWidth, progressbarColor, progressbarBgColor)
            a.recycle()
        }

        imageView.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                val sWidth: Int = imageView.sWidth
                val sHeight: Int = imageView.sHeight
                val vWidth: Int = imageView.width
                val vHeight: Int = imageView.height
                // Any zero size would divide by zero below, so defaultScale falls back to 0.5.
                val hasSizes = sWidth != 0 && sHeight != 0 && vWidth != 0 && vHeight != 0
                val defaultScale = if (!hasSizes) 0.5F else {
                    // Portrait or square images fit the view width, wider ones the height; a
                    // 1000x3000 image in a 500x800 view gives 500/1000 = 0.5.
                    if (sWidth <= sHeight) vWidth.toFloat() / sWidth else vHeight.toFloat() / sHeight
                }

                //Init scale long image
                if (hasSizes && sHeight / sWidth.toFloat() > LONG_IMAGE_SIZE_RATIO) {
                    imageView!!.animateScaleAndCenter(defaultScale, PointF((sWidth / 2).toFloat(), 0F))!!
                        .withEasing(SubsamplingScaleImageView.EASE_OUT_QUAD)!!
                        .start()
                }
                // For scales between -0.1 and 0.3 the double-tap target is raised by 0.2, e.g.
                // 0.25 becomes 0.45.
                if (abs(defaultScale - 0.1) < 0.2F) {
                    imageView!!.setDoubleTapZoomScale(defaultScale + 0.2F)
                } else {
                    imageView!!.setDoubleTapZoomScale(defaultScale)
                }

                // Example: a 200x100 image in a 1000x800 view gives fits 5 and 8; maxScale 8
                // exceeds 1, so minScale becomes 1, maxScale becomes at least 9.6, and the image
                // is shown at 8, filling the view.
                if (initScaleType == INIT_SCALE_TYPE_AUTO) {
                    val scale = vWidth.toFloat() / sWidth
                    val scaleHeight = vHeight.toFloat() / sHeight
                    val maxScale = max(scale, scaleHeight)
                    val minScale = min(scale, scaleHeight)

                    when {
                        maxScale > 1.0F -> {
                            imageView!!.minScale = 1F
                            imageView!!.maxScale = Math.max(imageView!!.maxScale, maxScale * 1.2F)
                        }
                        else -> imageView!!.minScale = minScale
                    }

                    imageView!!.setScaleAndCenter(
                        maxScale,
                        PointF((sWidth / 2).toFloat(), (sHeight / 2).toFloat())
                    )
                }
            }
        })
        imageView.setMinimumTileDpi(160)
    }

    override fun loadImage(imageUrl: String?) {
        // Any failure image from an earlier load is hidden before each new request.
        failImageView?.visibility = View.GONE

        if (imageUrl != null) {
            val uri = Uri.parse(imageUrl)
            Timber.i("showImage $uri")

            val loader = imageLoader
            val request = ImageRequest.fromUri(uri)!!
            // The key from Fresco's default factory lets getCacheFile find the disk file for this
            // request.
            val cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, null)
            val cacheFile = loader.getCacheFile(request, cacheKey)
            // A cache hit shows the file at once and skips onStart, progress and onFinish.
            if (cacheFile.exists()) {
                onLoadedTo(cacheFile)
                return
            }
            onStart()
            onProgress(0F)
            // The hook is added to cacheListeners before the fetch starts; the subscriber runs on
            // the background executor.
            val hook = loader.CacheHook(request, cacheKey, this)
            loader.cacheListeners.add(hook)
            Fresco.getImagePipeline().fetchEncodedImage(request, true)
                .subscribe(loader.Subscriber(this, hook, uri), loader.executorSupplier.forBackgroundTasks())
        } else {
            // A null URL releases the current image.
            imageView.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // After a real size change with an image loaded, scale and center are reset to fit the new
        // bounds; zero-sized layouts are skipped.
        if (changed && bottom > 0 && right > 0 && imageView.isImageLoaded) {
            imageView.resetScaleAndCenter()
        }
    }

    /**
     * Clicks go to the inner view, which receives the touches.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        imageView.setOnClickListener(listener)
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        imageView.setOnLongClickListener(listener)
    }

    override fun onLoadedTo(image: File) {
        Timber.i("onLoadedTo $image")
        imageView.setImage(ImageSource.uri(Uri.fromFile(image)))
    }

    /**
     * The failure view is created lazily on the first failure, added after the image view so it
     * draws above it, and reused afterwards.
     */
    override fun onFail(error: Throwable) {
        imageView.recycle()

        val failureImageId = failureImageId ?: return
        if (failImageView == null) {
            failImageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(failureImageId)
                addView(this)
            }
        }
        failImageView?.visibility = View.VISIBLE
    }

    override fun onStart() {
        progressDrawable?.apply {
            foregroundGravity = Gravity.CENTER
            level = 0
            // Level is reset to 0 even when the drawable is not shown.
            if (isShowingLoadingProgress) foreground = this
        }
    }

    override fun onProgress(progress: Float) {
        // Progress 0..1 maps to drawable level 0..10000, e.g. 0.35 becomes 3500.
        progressDrawable?.apply { level = (progress * 10000F).toInt() }
    }

    override fun onFinish() {
        progressDrawable?.apply {
            level = 10000
            // The foreground is cleared whether or not progress was being shown.
            foreground = null
        }
    }
}
