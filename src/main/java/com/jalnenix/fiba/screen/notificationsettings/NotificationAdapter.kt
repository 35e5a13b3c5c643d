/*
 * Gives each notification setting row a stable id made from the hash of its string id. Any other
 * item, such as the disclaimer, gets no id.
 */
package com.jalnenix.fiba.screen.notificationsettings

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

class NotificationAdapter : ListDelegateAdapter<Any>() {

  init {
    setHasStableIds(true)
  }

  override fun getItemId(position: Int): Long {
    return when(val item = getItem(position)) {
      is NotificationSetting -> item.id.hashCode().toLong()
      else -> RecyclerView.NO_ID
    }
  }
}
