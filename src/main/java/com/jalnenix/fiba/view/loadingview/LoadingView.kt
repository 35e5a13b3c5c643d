package com.jalnenix.fiba.view.loadingview

/**
 * A view that shows the loading states of a screen.
 */
interface LoadingView {
    fun onLoading()

    fun onLoaded()

    fun onError()

    fun onNoData()
}
