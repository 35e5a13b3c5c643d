/*
 * Menu screen activity: it builds its MenuScreenComponent with a MenuScreenModule for itself,
 * receives the recycler configuration and adapter by injection, wires the recycler view and bottom
 * navigation when views are bound, and shows whatever list the presenter passes to showMenu.
 */
package com.jalnenix.fiba.screen.menu

import android.os.Parcelable

import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout

import javax.inject.Inject

class MenuScreenActivity : FibaActivity(), MenuScreenContract.View {

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        savedInstanceState: Parcelable?
    ): Any {
        // The builder passed in must be a MenuScreenComponent.Builder or the cast throws.
        return (componentBuilder as MenuScreenComponent.Builder)
            .activityModule(MenuScreenModule(this))
            .build()
    }

    override fun inject(component: Any?) {
        (component as MenuScreenComponent?)?.injectMembers(this)
    }

    override fun getContentLayout() = com.fiba.bcl.R.layout.screen_menu_content


    @Inject
    @JvmField
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    @Inject
    @JvmField
    var adapter: MenuRecyclerAdapter? = null

    /**
     * If the injected configuration is still null, the recycler view is left unconfigured.
     */
    override fun bindViews() {
        super.bindViews()
        recyclerConfiguration?.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
        val bottomNavigationLayout = findViewById<BottomNavigationLayout>(R.id.bottom_navigation)
        // MenuScreenContract.Presenter extends BottomNavigationContract.Presenter, so the menu
        // presenter can drive the bottom bar.
        bottomNavigationLayout.presenter = screenPresenter as BottomNavigationContract.Presenter?
    }

    override fun showMenu(feed: List<MoreMenuItem?>) {
        // Replaces the adapter's items; does nothing while the adapter is null.
        adapter?.setItems(feed)
    }
}
