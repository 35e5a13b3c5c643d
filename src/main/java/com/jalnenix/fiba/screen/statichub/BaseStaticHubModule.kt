/*
 * Dagger module that wires the static hub list. The presenter's onAction is fed into a delegates
 * manager that holds the image card and action card delegates. That manager is placed in a list
 * adapter, and the adapter and the injected layout manager are combined into a
 * RecyclerViewConfiguration. The configuration field is protected, so subclasses can read it.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

@Module
open class BaseStaticHubModule(activity: AppCompatActivity,
                               @JvmField protected val configuration: StaticHubContract.Configuration) : BaseActivityModule(activity) {

    @Provides
    fun provideDelegateManager(presenter: StaticHubContract.Presenter): AdapterDelegatesManager {
        return DefaultDelegatesManager()
                .addDelegate(StaticCardImageDelegate())
                .addDelegate(StaticCardActionsDelegate { presenter.onAction(it) })
    }

    @Provides
    fun provideLoadingInteractor(interactor: AssetsStaticHubLoadingInteractor): StaticHubContract.LoadingInteractor = interactor

    @Provides
    fun provideAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> {
        return ListDelegateAdapter<Any>()
                .apply { setDelegatesManager(delegatesManager) }
    }

    /**
     * This method is open so that subclasses can change how the list is set up.
     */
    @Provides
    open fun provideRecyclerConfiguration(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager): RecyclerViewConfiguration {
        // The lambda receives the target view and sets its adapter and layout manager.
        return RecyclerViewConfiguration {
            it.adapter = adapter
            it.layoutManager = layoutManager
        }
    }

}
