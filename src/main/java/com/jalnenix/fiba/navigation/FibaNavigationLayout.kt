/*
 * A drawer layout that hosts an inflated NavigationView and acts as the side-navigation view for a
 * NavigationContract presenter. Assigning presenter attaches this view to it. Item taps are logged
 * and passed to the presenter. When the window detaches, the presenter is detached and dropped.
 * The navigation view is inflated during construction but is only added as a child once inflation
 * from XML finishes.
 */
package com.jalnenix.fiba.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.fiba.bcl.R
import com.google.android.material.navigation.NavigationView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import timber.log.Timber

class FibaNavigationLayout : DrawerLayout, NavigationContract.View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * It is inflated with attachToRoot set to false, so onFinishInflate must add it. The cast
     * fails if the layout root is not a NavigationView.
     */
    private val navigationView: NavigationView = LayoutInflater
        .from(context)
        .inflate(R.layout.navigationview, this, false) as NavigationView

    var presenter: NavigationContract.Presenter? = null
        set(value) {
            value?.attachView(this)
            field = value
        }

    init {
        navigationView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                Timber.i("Menu item selected: $item")
                // With no presenter, the tap is reported as not handled.
                return presenter?.processMenuItem(item.itemId) ?: false
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        addView(navigationView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter?.detachView()
        presenter = null
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.GONE) {
            // The drawer closes without animation while the window is hidden.
            closeDrawer(GravityCompat.START, false)
        }
    }

    override fun setMenu(@MenuRes menu: Int) {
        // Clearing first stops the new items from being added after the previous menu's items.
        navigationView.menu.clear()
        navigationView.inflateMenu(menu)
    }

    override fun closeSidebar() {
        closeDrawer(GravityCompat.START)
    }

    override fun toggleSidebar() = if (isDrawerOpen(GravityCompat.START)) closeDrawer(GravityCompat.START) else openDrawer(GravityCompat.START)

    override fun selectItem(id: Int) {
        navigationView.setCheckedItem(id)
    }
}
