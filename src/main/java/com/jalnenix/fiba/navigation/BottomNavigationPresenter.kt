/*
 * Routes bottom-menu taps to a UriNavigationManager and holds its view only through a weak
 * reference, so the presenter does not keep the view alive. Call attachBottomView first: until
 * then the reference is empty, and both taps and invalidateMenu do nothing. Any remembered
 * selection is applied again to the view on attach and on invalidateMenu.
 */
package com.jalnenix.fiba.navigation

import androidx.annotation.VisibleForTesting
import com.fiba.bcl.R
import com.jalnenix.fiba.navigation.BottomNavigationContract.Presenter
import com.jalnenix.fiba.navigation.BottomNavigationContract.View
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import java.lang.ref.WeakReference

class BottomNavigationPresenter private constructor(
    private val navigationManager: UriNavigationManager,
    private var viewReference: WeakReference<View>
) : Presenter {

    @VisibleForTesting
    @JvmField
    var selectedItemId: Int? = null

    constructor(navigationManager: UriNavigationManager) : this(
        navigationManager = navigationManager,
        viewReference = WeakReference<View>(null)
    )

    override fun processBottomMenuItem(id: Int): Boolean {
        viewReference.get()?.let {
            // A tap on the item that is already selected does nothing, and while no item is
            // selected every tap navigates.
            if (selectedItemId == null || id != selectedItemId) {
                navigationManager.navigateToScreen(id)
            }
        }
        return false
    }

    override fun invalidateMenu() {
        viewReference.get()?.let {
            selectedItemId?.let { itemId ->
                it.selectItem(itemId)
            }
        }
    }

    override fun attachBottomView(view: View) {
        viewReference = WeakReference(view)
        view.setMenu(R.menu.bottom_menu)
        selectedItemId?.let { view.selectItem(it) }
    }
}
