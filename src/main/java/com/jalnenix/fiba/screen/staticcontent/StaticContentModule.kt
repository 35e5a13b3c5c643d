/*
 * Dagger bindings for the static content screen: the asset loader serves as the interactor, and a
 * delegate manager feeds a ListDelegateAdapter. The module also provides a
 * RecyclerViewConfiguration that attaches that adapter and a layout manager to a recycler.
 */
package com.jalnenix.fiba.screen.staticcontent

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.screen.article.FibaWebViewDelegate

import dagger.Module
import dagger.Provides

@Module
class StaticContentModule(activity: AppCompatActivity, @JvmField internal val configuration: StaticContentContract.Configuration) :
    BaseActivityModule(activity) {
    @Provides
    fun provideLoadingInteractor(i: AssetsStaticContentLoadingInteractor): StaticContentContract.LoadingInteractor = i as StaticContentContract.LoadingInteractor

    @Provides
    fun provideDelegateManager(presenter: StaticContentContract.Presenter): AdapterDelegatesManager = DefaultDelegatesManager().run {
        addDelegate(ImageResourceDelegate())
        addDelegate(FibaWebViewDelegate(DelegateRule { _, data -> data is String }, null, {}, { presenter.onUrlClicked(it) }))
    }

    @Provides
    fun provideAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> =
        ListDelegateAdapter<Any>().also { adapter -> adapter.setDelegatesManager(delegatesManager) }

    @Provides
    fun provideRecyclerConfiguration(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) = RecyclerViewConfiguration {
        it.adapter = adapter
        it.layoutManager = layoutManager
    }
}
