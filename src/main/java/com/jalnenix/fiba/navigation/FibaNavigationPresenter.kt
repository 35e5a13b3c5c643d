/*
 * Handles side-menu taps for a NavigationContract view held through a weak reference. attachView
 * sets the sidebar menu and checks any remembered item again. detachView empties the reference,
 * and after that taps are ignored.
 */
package com.jalnenix.fiba.navigation

import androidx.annotation.VisibleForTesting
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract.Presenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract.View
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import java.lang.ref.WeakReference

class FibaNavigationPresenter private constructor(
    private val navigationManager: UriNavigationManager,
    @JvmField var viewReference: WeakReference<View>
) : Presenter {

    @VisibleForTesting
    @JvmField
    var selectedItemId: Int? = null

    constructor(navigationManager: UriNavigationManager) : this(
        navigationManager = navigationManager,
        viewReference = WeakReference<View>(null)
    )

    override fun attachView(view: View) {
        viewReference = WeakReference(view)
        view.setMenu(R.menu.sidebar_menu)
        selectedItemId?.let { view.selectItem(it) }
    }

    override fun detachView() {
        viewReference.clear()
    }

    override fun processMenuItem(id: Int): Boolean {
        viewReference.get()?.let { view ->
            if (selectedItemId == null || id != selectedItemId) {
                // The home id toggles the drawer instead of navigating, and any other new id goes
                // to the navigation manager. Example: with selectedItemId 5, a tap on 5 only
                // closes the sidebar, while a tap on 7 navigates.
                when (id) {
                    android.R.id.home -> view.toggleSidebar()
                    else -> navigationManager.navigateToScreen(id)
                }
            } else {
                view.closeSidebar()
            }
        }
        return false
    }
}
