/*
 * Activity for a single article, showing a list of items and a share button. createScreenComponent
 * builds the injection component from a configuration; when parsing from a uri, the first path
 * segment becomes the article id. inject then fills recyclerConfiguration. bindViews configures
 * the recycler and hands share clicks and bottom navigation to the presenter. The presenter drives
 * the loading state, items and share icon through the View contract.
 */
package com.jalnenix.fiba.screen.article

import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import javax.inject.Inject

class ArticleScreenActivity : FibaActivity(), ArticleScreenContract.View {

    @Inject
    @JvmField
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    override fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_article

    /**
     * A uri with no path segments gives an empty article id rather than failing.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, configuration: Parcelable?): Any =
        (componentBuilder as ArticleScreenComponent.Builder).activityModule(
            ArticleScreenModule(this, prepareConfiguration(configuration, { uri ->
                ArticleScreenConfiguration(
                    articleId = uri.pathSegments.getOrNull(0) ?: ""
                )
            }) as ArticleScreenConfiguration)
        ).build()

    /**
     * A null component leaves recyclerConfiguration null, and bindViews then skips configuring the
     * recycler.
     */
    override fun inject(component: Any?) {
        component as ArticleScreenComponent?
        component?.injectMembers(this)
    }

    /**
     * INVISIBLE keeps the list's layout space while content loads.
     */
    override fun onLoading() {
        super.onLoading()
        findViewById<OmniRecyclerView>(R.id.recycler_view).visibility = View.INVISIBLE
    }

    override fun onLoaded() {
        super.onLoaded()
        findViewById<OmniRecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = com.fiba.bcl.R.string.news)
        // A null presenter makes the click do nothing.
        findViewById<ImageView>(R.id.share).setOnClickListener {
            (screenPresenter as ArticleScreenContract.Presenter?)?.onShareClicked()
        }
        recyclerConfiguration?.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).presenter = screenPresenter as ArticleScreenContract.Presenter?
    }

    @Suppress("UNCHECKED_CAST")
    override fun setItems(data: List<Any>) {
        // Assumes the adapter set up by recyclerConfiguration is a ListDelegateAdapter; any other
        // adapter makes the cast throw.
        findViewById<OmniRecyclerView>(R.id.recycler_view).adapter.let {
            it as ListDelegateAdapter<Any>
            it.setItems(data)
        }
    }

    override fun showSharingIcon(show: Boolean) {
        // INVISIBLE rather than GONE keeps the toolbar layout from shifting.
        findViewById<ImageView>(R.id.share).visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
