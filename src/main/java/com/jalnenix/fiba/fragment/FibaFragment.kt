/*
 * Base fragment that logs onCreate and onStart with the concrete class name. It forwards the four
 * LoadingView callbacks to a delegate taken from its view holder. The callbacks are final, so
 * subclasses can change loading behaviour only by overriding ViewHolder.loadingViewDelegate. When
 * the holder is null or not this ViewHolder type, the calls are dropped without notice.
 */
package com.jalnenix.fiba.fragment

import android.os.Bundle
import android.view.View
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.fiba.R
import com.jalnenix.fiba.view.loadingview.FibaLoadingFrameLayout
import com.jalnenix.fiba.view.loadingview.LoadingView
import timber.log.Timber

abstract class FibaFragment
    : MvpFragment<MvpFragment.ViewHolder, Any, MvpPresenter<*>>(), LoadingView {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("OnCreate: ${javaClass.simpleName}")
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        Timber.i("OnStart: ${javaClass.simpleName}")
        super.onStart()
    }

    final override fun onLoading() {
        (getViewHolder() as? ViewHolder)?.loadingViewDelegate?.onLoading()
    }

    final override fun onLoaded() {
        (getViewHolder() as? ViewHolder)?.loadingViewDelegate?.onLoaded()
    }

    final override fun onError() {
        (getViewHolder() as? ViewHolder)?.loadingViewDelegate?.onError()
    }

    final override fun onNoData() {
        (getViewHolder() as? ViewHolder)?.loadingViewDelegate?.onNoData()
    }

    open class ViewHolder(fragmentView: View) : MvpFragment.ViewHolder(fragmentView) {
        /**
         * The view is looked up on every access. The getter throws if the layout has no
         * loading_view, and the cast fails if that view is not a LoadingView.
         */
        open val loadingViewDelegate: LoadingView
            get() = (fragmentView.findViewById<View>(R.id.loading_view) ?:
                    throw RuntimeException(
                            "The instance of ${FibaLoadingFrameLayout::class} is not find in the layout.")) as LoadingView
    }
}
