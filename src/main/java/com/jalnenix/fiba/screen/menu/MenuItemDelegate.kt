/*
 * Recycler adapter delegate that renders MoreMenuItem rows: its rule claims any data item that is
 * a MoreMenuItem, onCreateViewHolder inflates the menu row layout into a MenuItemHolder, and
 * binding fills the icon and label and routes row clicks to the constructor's listener.
 */
package com.jalnenix.fiba.screen.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.ext.inflateChildView

class MenuItemDelegate(private val menuItemClickListener: (MoreMenuItem) -> Unit) :
    AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        com.jalnenix.fiba.R.id.delegate_menu_item,
        object : DelegateRule {
            override fun suitFor(position: Int, data: Any): Boolean {
                return data is MoreMenuItem
            }
        }) {

    // The casts rely on the delegate rule having matched, so holder and item must be a
    // MenuItemHolder and a MoreMenuItem; the click listener is set again on every bind so a
    // recycled row reports its current item.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val menuItemHolder = holder as MenuItemHolder
        val menuItem = item as MoreMenuItem
        menuItemHolder.itemView.setOnClickListener { menuItemClickListener.invoke(menuItem) }
        // With a null iconRes the image view is not touched.
        menuItem.iconRes?.let { menuItemHolder.menuIcon.setImageResource(it) }
        menuItemHolder.menuLabel.setText(menuItem.titleRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuItemHolder(parent.inflateChildView(R.layout.delegate_menu_item))
    }

    class MenuItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        val menuIcon: ImageView = itemView.findViewById(com.jalnenix.fiba.R.id.menu_icon)
        val menuLabel: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.menu_label)
    }
}
