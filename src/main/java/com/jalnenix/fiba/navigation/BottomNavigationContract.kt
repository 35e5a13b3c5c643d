/*
 * Pairs a bottom bar view, which takes a menu resource and a selected item id, with a presenter
 * that receives the view and the ids of tapped items.
 */
package com.jalnenix.fiba.navigation

import androidx.annotation.IdRes
import androidx.annotation.MenuRes

class BottomNavigationContract {
    interface Presenter {
        fun attachBottomView(view: View)
        fun invalidateMenu()
        fun processBottomMenuItem(@IdRes id: Int): Boolean
    }

    interface View {
        fun setMenu(@MenuRes menu: Int)
        fun selectItem(@IdRes id: Int)
    }
}
