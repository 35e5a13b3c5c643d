/*
 * A bottom navigation bar that builds its tabs from a menu resource and routes tab taps to a
 * presenter. setMenu mirrors each menu item as a tab in the same order, so tab position equals
 * menu index. selectItem and the tab listener translate between item ids and those positions, and
 * a build flag decides visibility.
 */
package com.jalnenix.fiba.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.fiba.bcl.R
import com.jalnenix.fiba.BuildConfig

class BottomNavigationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AHBottomNavigation(context, attrs, defStyleAttr), BottomNavigationContract.View {
    var navigationAdapter: BottomNavigationAdapter? = null
    var presenter: BottomNavigationContract.Presenter? = null
        set(presenter) {
            // attachBottomView runs before the field is assigned, so during that call the
            // presenter property still returns the previous value. Passing null clears the field
            // without any attach call.
            presenter?.attachBottomView(this)
            field = presenter
        }

    override fun setMenu(menu: Int) {
        // A new adapter is made on every call, replacing the previous one and its menu.
        navigationAdapter = BottomNavigationAdapter(context, menu, this)
        navigationAdapter?.let {
            if (it.navigationItems == null) {
                it.navigationItems = ArrayList()
            } else {
                it.navigationItems!!.clear()
            }

            if (it.menu != null) {
                for (i in 0 until it.menu!!.size()) {
                    val menuItem = it.menu.getItem(i)
                    it.navigationItems?.add(AHBottomNavigationItem(menuItem.title.toString(), menuItem.icon))
                }
                // Removing the existing tabs first keeps repeated calls from appending a second
                // set of tabs.
                super.removeAllItems()
                super.addItems(it.navigationItems)
            }
        }
        setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        accentColor = ContextCompat.getColor(context, R.color.bottom_navigation_selected_button_color)
        inactiveColor = ContextCompat.getColor(context, R.color.bottom_navigation_inactive_button)
        setDefaultBackgroundResource(R.drawable.menu_background)
    }

    override fun selectItem(id: Int) {
        val index = if (navigationAdapter != null && navigationAdapter!!.menu != null) {
            (0 until navigationAdapter!!.menu.size())
                    .firstOrNull { navigationAdapter!!.menu.getItem(it).itemId == id }
        } else null
        if (index != null) {
            // Example: an id belonging to the third menu item gives index 2, so that tab is
            // highlighted. An unknown id, or no menu yet, clears the selection.
            currentItem = index
        } else {
            currentItem = AHBottomNavigation.CURRENT_ITEM_NONE
        }
    }

    init {
        visibility = if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) View.VISIBLE else View.GONE

        setOnTabSelectedListener(object : AHBottomNavigation.OnTabSelectedListener {
            override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
                // Tabs were added in menu order, so the position maps straight to a menu index.
                // With no adapter, or CURRENT_ITEM_NONE, there is no item and nothing is
                // forwarded.
                val item: MenuItem? = if (navigationAdapter != null && position != AHBottomNavigation.CURRENT_ITEM_NONE && navigationAdapter?.menu != null) navigationAdapter?.menu?.getItem(position) else null
                item?.let { presenter?.processBottomMenuItem(it.itemId) }
                // True is returned whatever processBottomMenuItem reports.
                return true
            }
        })
    }
}
