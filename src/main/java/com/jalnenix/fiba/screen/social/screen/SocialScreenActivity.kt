/*
 * Hosts the social feed list and implements SocialContract.View by forwarding list updates to the
 * injected ListPagingAdapter. Injection runs in two steps. First, createScreenComponent builds a
 * SocialScreenComponent with a SocialActivityModule for this activity. Then inject casts that
 * component back and fills the adapter and recycler configuration fields. bindViews wires the
 * toolbar, drawer, bottom navigation and recycler using those fields, so injection must be done
 * first.
 */
package com.jalnenix.fiba.screen.social.screen

import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.drawerlayout.widget.DrawerLayout
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import io.swagger.client.model.SocialPost
import javax.inject.Inject

class SocialScreenActivity : FibaActivity(), SocialContract.View {
    /**
     * Set by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: ListPagingAdapter

    @Inject
    lateinit var recyclerConfiguration: RecyclerViewConfiguration

    /**
     * Casts the builder, which throws ClassCastException if a different builder type is passed.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, savedInstanceState: Parcelable?): Any =
        (componentBuilder as SocialScreenComponent.Builder)
            .activityModule(SocialActivityModule(this))
            .build()

    override fun inject(screenComponent: Any) {
        (screenComponent as SocialScreenComponent)
            .injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(homeIconRes = R.drawable.back_icon)
        // Locks the navigation drawer closed so it cannot be opened on this screen.
        findViewById<FibaNavigationLayout>(com.jalnenix.fiba.R.id.navigation_layout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation)
            .presenter = screenPresenter as BottomNavigationContract.Presenter
        recyclerConfiguration.configure(findViewById<OmniRecyclerView>(com.jalnenix.fiba.R.id.recycler_view))
    }

    override fun setListLoadingIndicatorVisibility(isVisible: Boolean) {
        // The paging footer indicator is the adapter's loading view.
        adapter.enableLoadingView(isVisible)
    }

    override fun addItems(items: List<SocialPost>) {
        adapter.addItems(items)
    }

    override fun setItems(items: List<SocialPost>) {
        // Passes a fresh mutable copy, so the adapter never holds the caller's list.
        adapter.setItems(items.toMutableList())
    }

    @LayoutRes
    override fun getContentLayout(): Int = R.layout.screen_social
}
