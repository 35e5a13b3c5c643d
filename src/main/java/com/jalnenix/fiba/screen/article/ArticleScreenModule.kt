/*
 * Dagger providers that wire the article screen: the concrete presenter is bound to its contract,
 * and one delegates manager holds the header, web view and native ad delegates. A list adapter is
 * built on that manager, and a configuration later applies the adapter and layout manager to a
 * RecyclerView. The web view delegate gets lambdas that send page-loaded and link-click events
 * back to the same presenter the screen uses. That closes the loop between the rendered HTML and
 * the presenter.
 */
package com.jalnenix.fiba.screen.article

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.admob.NativeAdsDelegate
import dagger.Provides
import io.swagger.client.model.Bootstrap

class ArticleScreenModule(activity: AppCompatActivity,
                          @JvmField internal val configuration: ArticleScreenConfiguration
) : BaseActivityModule(activity) {
    companion object {
        @Provides
        @JvmStatic
        fun provideScreenPresenter(presenter: ArticleScreenPresenter): ArticleScreenContract.Presenter {
            return presenter
        }

        @Provides
        @JvmStatic
        fun provideDelegatesManager(presenter: ArticleScreenContract.Presenter, bootstrap: Bootstrap): AdapterDelegatesManager {
            return DefaultDelegatesManager()
                .addDelegate(ArticleHeaderDelegate())
                .addDelegate(FibaWebViewDelegate(DelegateRule({ position, data -> position != 0 && data is String }),
                    bootstrap.webviewBaseUrl,
                    onLoadedListener = { presenter.onPageLoaded() },
                    onUrlClicked = { presenter.onUrlClicked(it) })
                )
                .addDelegate(NativeAdsDelegate())
        }

        @Provides
        @JvmStatic
        fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> {
            return ListDelegateAdapter<Any>(delegatesManager)
        }

        @Provides
        @JvmStatic
        fun provideRecyclerConfiguration(
            lm: RecyclerView.LayoutManager,
            adapter: RecyclerView.Adapter<*>): RecyclerViewConfiguration {
            // The RecyclerView itself is not given here; the lambda applies the injected layout
            // manager and adapter to whatever view the configuration is invoked with.
            return RecyclerViewConfiguration {
                it.layoutManager = lm
                it.adapter = adapter
            }
        }
    }
}
