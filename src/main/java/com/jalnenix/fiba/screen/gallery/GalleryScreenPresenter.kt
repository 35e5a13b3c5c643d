/*
 * Loads one gallery from a store keyed by gallery id, shows its photos and keeps the selected
 * photo index in the screen configuration. attachView starts the load, clamps the stored index
 * into the photo range, then pushes photos, position and caption to the view. onItemSelected
 * records later page changes. The loaded profile is kept in a field, so selection changes and
 * sharing work without reloading, while navigation and back handling go to injected objects
 * through class delegation.
 */
package com.jalnenix.fiba.screen.gallery

import android.content.res.Resources

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.common.social.sharing.ShareableMessage
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.toSharingMessage
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

import io.swagger.client.model.GalleryProfile

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class GalleryScreenPresenter(
    configuration: GalleryScreenConfiguration,
    backNavigationListener: BackNavigationListener,
    private val sharingProvider: SharingProvider,
    private val closeNavigationCommand: CloseFadeOutNavigationCommand,
    private val navigationPresenter: FibaNavigationPresenter,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val galleryStore: Store<GalleryProfile, String>,
    private val resources: Resources
) : ConfigurablePresenter<GalleryScreenContract.View, GalleryScreenConfiguration>(configuration), NavigationContract.Presenter by navigationPresenter, BackNavigationListener by backNavigationListener, GalleryScreenContract.Presenter {

    /**
     * At most one load is tracked; it is cancelled before each new attach and on detach.
     */
    private var subscription: Subscription? = null

    /**
     * Null until the first successful load, and while null, share and onItemSelected skip their
     * work.
     */
    private var galleryProfile: GalleryProfile? = null

    override fun attachView(view: GalleryScreenContract.View) {
        super.attachView(view)
        this.view?.onLoading()
        // Cancels a previous load if attachView runs again without a detach, so two results cannot
        // race to the view.
        subscription?.unsubscribe()
        subscription = galleryStore.get(configuration.galleryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    galleryProfile = it
                    if (it.photos.isEmpty()) {
                        this.view?.onNoData()
                    } else {
                        this.view?.onLoaded()
                        // Clamps a stale index before setCurrentImage and updateControls index the
                        // photos; for example, index 7 with 5 photos becomes 4, and a negative
                        // index becomes 0.
                        if (configuration.currentImageIndex >= it.photos.size) {
                            updateConfiguration(configuration.copy(currentImageIndex = it.photos.size - 1))
                        } else if (configuration.currentImageIndex < 0) {
                            updateConfiguration(configuration.copy(currentImageIndex = 0))
                        }
                        this.view?.setGallery(it.photos)
                        this.view?.setCurrentImage(configuration.currentImageIndex)
                        updateControls(it)
                        // A screen view is sent only when the gallery has photos.
                        analyticsTracker.sendScreenView("Gallery - ${it.meta.title}")
                    }
                }, {
                    // Failures are logged and shown as an error state instead of crashing.
                    Timber.e(it, it.message)
                    this.view?.onError()
                })
    }

    override fun detachView() {
        // Stops a pending load when the view goes away.
        subscription?.unsubscribe()
    }

    override fun onItemSelected(position: Int) {
        updateConfiguration(configuration.copy(currentImageIndex = position))
        galleryProfile?.let { updateControls(it) }
    }

    /**
     * Requires the configured index to lie within photos, or photos[current] throws. The caption
     * position is one-based, so index 2 of 10 shows as 3 of 10. Sharing is offered only when the
     * photo has a share link.
     */
    private fun updateControls(gallery: GalleryProfile) {
        val photos = gallery.photos
        val size = photos.size
        val current = configuration.currentImageIndex
        val photo = photos[current]
        view?.showCaption(size, current + 1, photo.caption, photo.shareLink != null)
    }

    override fun share() {
        galleryProfile?.let {
            // A null shareLink yields a null message text rather than being skipped.
            val shareLink = it.photos[configuration.currentImageIndex].shareLink
            sharingProvider.share(ShareableMessage.Builder().text(shareLink?.toSharingMessage(resources)).build())
            // The event records the gallery title, not which photo was shared.
            analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.IMAGE, FibaAnalyticsTracker.Action.SHARED, it.meta.title)
        }
    }

    override fun close() {
        closeNavigationCommand.navigate()
    }

    override fun onImageClick() {
        // Fired by a tap on any page through the adapter's delegate.
        view?.toggleControlsVisibility()
    }
}
