/*
 * Dagger bindings for the menu screen: the presenter is exposed under its contract, menu rows get
 * a delegate whose clicks navigate through the presenter's navigation manager, and the layout
 * manager, adapter and divider decoration are bundled into a RecyclerViewConfiguration that the
 * activity applies to its recycler view.
 */
package com.jalnenix.fiba.screen.menu

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

@Module
class MenuScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * Exposes MenuScreenPresenter under the contract type that the rest of the screen asks for.
     */
    @Provides
    fun providePresenter(presenter: MenuScreenPresenter):
        MenuScreenContract.Presenter = presenter

    @Provides
    fun provideDelegateManager(presenter: MenuScreenPresenter): AdapterDelegatesManager {
        // Tapping a row navigates to the screen matching the item's itemId, for example
        // R.id.sidebar_teams for the teams row.
        return DefaultDelegatesManager().addDelegate(
            MenuItemDelegate { menuItem ->
                presenter.navigationManager.navigateToScreen(
                    menuItem.itemId
                )
            })
    }

    /**
     * The adapter gets its delegates manager before it is handed out, so it can create and bind
     * MoreMenuItem rows.
     */
    @Provides
    fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager) =
        MenuRecyclerAdapter().apply { setDelegatesManager(delegatesManager) }

    @Provides
    fun provideMenuItemDecoration(activity: Activity): RecyclerView.ItemDecoration {
        // Divider color, height and horizontal margin all come from resources, so they follow the
        // current configuration.
        val color: Int = ContextCompat.getColor(activity, R.color.menuDividerColor)
        val height =
            activity.resources.getDimensionPixelSize(R.dimen.menu_item_divider_height)
        val horizontalMargin =
            activity.resources.getDimensionPixelSize(R.dimen.menu_item_horizontal_margin)
        return PaddedDividerDecoration(color, height, horizontalMargin)
    }

    @Provides
    fun provideRecyclerConfiguration(
        layoutManager: RecyclerView.LayoutManager,
        adapter: MenuRecyclerAdapter,
        itemDecoration: RecyclerView.ItemDecoration
    ): RecyclerViewConfiguration {
        // The configuration only holds references; nothing touches a RecyclerView until configure
        // is called, and each call adds the decoration again.
        return object : RecyclerViewConfiguration {
            override fun configure(recyclerView: RecyclerView) {
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                recyclerView.addItemDecoration(itemDecoration)
            }
        }
    }
}
