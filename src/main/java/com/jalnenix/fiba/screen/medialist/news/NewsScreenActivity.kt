package com.jalnenix.fiba.screen.medialist.news

import android.os.Parcelable
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.post
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.paging.PagingAdapter
import kotlinx.android.synthetic.main.screen_news.*

class NewsScreenActivity : FibaActivity(), NewsScreenContract.View {

    override val contentLayout: Int
        get() = R.layout.screen_news

    override fun setListLoadingIndicatorVisibility(visibility: Boolean) {
        post {
            // Deferred with post. If the adapter is null or not a PagingAdapter, the visibility
            // change is silently dropped.
            val pagingAdapter = recycler_view.adapter as? PagingAdapter ?: return@post
            pagingAdapter.enableLoadingView(visibility)
        }
    }

    override fun <T : Any> addItems(items: List<T>) {
        (recycler_view.adapter as ListDelegateAdapter<Any>).addItems(items)
    }

    override fun <T : Any> showList(feed: List<T>) {
        (recycler_view.adapter as ListDelegateAdapter<Any>).setItems(feed)
    }

    override fun bindViews() {
        super.bindViews()
        // Casts the injected presenter, so it throws ClassCastException unless that presenter also
        // implements BottomNavigationContract.Presenter.
        bottom_navigation.setPresenter(screenPresenter as BottomNavigationContract.Presenter)
        setupToolbar(this, title = R.string.news)
    }

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        parcelable: Parcelable?
    ): Any {
        // The builder must be a NewsScreenComponent.Builder, otherwise the cast throws
        // ClassCastException.
        val builder = componentBuilder as NewsScreenComponent.Builder
        return builder.activityModule(NewsScreenModule(this)).build()
    }

    // A null component skips injection instead of failing.
    override fun inject(component: Any?) {
        (component as NewsScreenComponent?)?.injectMembers(this)
    }
}
