/*
 * Draws NotificationSetting items as a label with a switch, and claims any data that is a
 * NotificationSetting. The holder's tag remembers the last setting it showed, so the views are
 * only changed when the incoming setting differs. A different id resets the label, the switch and
 * the listeners. The same id with a new enabled flag only brings the switch into line. Flipping
 * the switch, or tapping the row (which toggles it), reports the bound setting to the click
 * listener.
 */
package com.jalnenix.fiba.screen.notificationsettings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.ext.inflateChildView

class NotificationSettingDelegate(private val notificationClickListener: (notification: NotificationSetting) -> Unit) :
  AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(com.jalnenix.fiba.R.id.delegate_notification_settings, DelegateRule { position, data -> data is NotificationSetting }) {

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return NotificationSettingHolder(parent.inflateChildView(R.layout.delegate_notificaiton_setting))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
    (holder as NotificationSettingHolder).run {
      val notificationSetting = (data as NotificationSetting)
      // Data-class equality skips all view work when the setting is identical, so the switch and
      // its listener stay as they were.
      if (tag != notificationSetting) {
        // On the first bind for this holder, or when it is bound to a different setting, the label,
        // the switch state and both listeners are all set up.
        if(tag == null || tag?.id != notificationSetting.id) {
          labelTV.setText(notificationSetting.label)
          // The listener is cleared before isChecked is set, so restoring the stored state does
          // not count as a click.
          switch.setOnCheckedChangeListener(null)
          switch.isChecked = notificationSetting.enabled

          switch.setOnCheckedChangeListener {buttonView, isChecked ->
            notificationClickListener(notificationSetting)
          }

          // A row tap only toggles the switch; the switch listener then does the reporting.
          itemView.setOnClickListener {
            switch.toggle()
          }
        } else if (tag?.id == notificationSetting.id && tag?.enabled != notificationSetting.enabled) {
          // Same setting with a changed state: sync the switch without triggering the listener
          if(notificationSetting.enabled != switch.isChecked) {
            switch.setOnCheckedChangeListener(null)
            switch.toggle()
          }

          // The listener is attached again with the new setting, so the next toggle reports its
          // current enabled flag. The presenter decides to subscribe or unsubscribe from that
          // flag.
          switch.setOnCheckedChangeListener {buttonView, isChecked ->
            notificationClickListener(notificationSetting)
          }
        }
      }

      // Saved after every bind so that the next bind compares against this value.
      tag = notificationSetting
    }
  }

  class NotificationSettingHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The setting last bound to this holder. It is null until the first bind.
     */
    var tag: NotificationSetting? = null
    val labelTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_notification_label)
    val switch: SwitchCompat = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_notification_switch)
  }
}
