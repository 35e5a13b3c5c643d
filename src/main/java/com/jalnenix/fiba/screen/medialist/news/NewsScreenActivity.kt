/*
 * Hosts the news media list: it binds the recycler and bottom navigation on top of the base
 * activity's binding, then renders list updates that the presenter pushes through the View
 * contract. createScreenComponent builds the NewsScreenComponent, and inject uses it to fill
 * recyclerConfiguration. bindViews assumes that screenPresenter also implements
 * BottomNavigationContract.Presenter.
 */
package com.jalnenix.fiba.screen.medialist.news

import android.os.Parcelable
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.post
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.paging.PagingAdapter
import javax.inject.Inject
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView

class NewsScreenActivity : FibaActivity(), NewsScreenContract.View {

    /**
     * Views are looked up on every access rather than cached, so they resolve only once the
     * content layout is set.
     */
    private val recycler_view get() = findViewById<OmniRecyclerView>(R.id.recycler_view)
    private val bottom_navigation get() = findViewById<BottomNavigationLayout>(R.id.bottom_navigation)

    /**
     * Stays null until inject runs; bindViews then skips configuring the recycler.
     */
    @Inject
    @JvmField
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    override fun getContentLayout(): Int = R.layout.screen_news

    override fun setListLoadingIndicatorVisibility(visibility: Boolean) {
        post {
            // The as? cast makes this a no-op when the current adapter is not a PagingAdapter.
            val pagingAdapter = recycler_view.adapter as? PagingAdapter ?: return@post
            pagingAdapter.enableLoadingView(visibility)
        }
    }

    /**
     * Unchecked cast: it fails unless the recycler's adapter is a ListDelegateAdapter. addItems
     * appends a page, while showList replaces the whole feed.
     */
    override fun addItems(items: List<Any>): Unit? = run {
        (recycler_view.adapter as ListDelegateAdapter<Any>).addItems(items)
    }

    override fun showList(feed: List<Any>): Unit? = run {
        (recycler_view.adapter as ListDelegateAdapter<Any>).setItems(feed)
    }

    override fun bindViews() {
        super.bindViews()
        recyclerConfiguration?.configure(recycler_view)
        // Throws ClassCastException unless the injected presenter is also a bottom navigation
        // presenter.
        bottom_navigation.presenter = screenPresenter as BottomNavigationContract.Presenter
        setupToolbar(titleRes = R.string.news)
    }

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        parcelable: Parcelable?
    ): Any {
        // The builder passed in must be a NewsScreenComponent.Builder; its module receives this
        // activity.
        val builder = componentBuilder as NewsScreenComponent.Builder
        return builder.activityModule(NewsScreenModule(this)).build()
    }

    override fun inject(component: Any?) {
        (component as NewsScreenComponent?)?.injectMembers(this)
    }
}
