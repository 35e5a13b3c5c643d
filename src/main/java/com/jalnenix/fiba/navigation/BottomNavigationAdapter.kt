/*
 * Holds a Menu inflated from a menu resource, plus the bottom bar items that
 * BottomNavigationLayout builds from it.
 */
package com.jalnenix.fiba.navigation

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

class BottomNavigationAdapter(context: Context, menuRes: Int, anchor: View) {
    internal val menu: Menu
    internal var navigationItems: MutableList<AHBottomNavigationItem>? = null

    init {
        // The PopupMenu here serves only as a source of an empty Menu and is not shown.
        menu = PopupMenu(context, anchor).menu
        MenuInflater(context).inflate(menuRes, menu)
    }
}
