/*
 * Defines the two sides of the gallery screen. The view shows photos, a caption and loading
 * states, and the presenter receives share, close, page-selection and image-tap events.
 */
package com.jalnenix.fiba.screen.gallery

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.GalleryPhoto

interface GalleryScreenContract {
    interface View : ScreenView, LoadingView {
        fun setGallery(items: List<GalleryPhoto>)
        fun setCurrentImage(index: Int)
        /**
         * The presenter passes current as a one-based position.
         */
        fun showCaption(size: Int, current: Int, description: String?, showShare: Boolean)
        fun toggleControlsVisibility()
    }

    interface Presenter : MvpPresenter<View> {
        fun share()
        fun close()
        fun onItemSelected(position: Int)
        fun onImageClick()
    }
}
