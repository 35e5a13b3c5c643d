/*
 * Shows any item as a centered TextView of its toString and sends clicks to a listener; the public
 * constructor's listener just logs the item via Timber.
 */
package com.jalnenix.fiba.delegates

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R

import timber.log.Timber

class ObjectRepresentingAdapterDelegate private constructor(
    private val clickListener: (Any) -> Unit
) : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    R.id.delegate_object_representing,
    DelegateRule { _, _ -> true }) {

  constructor() : this({
    Timber.d("Item clicked: $it")
  })

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return ViewHolder(TextView(parent.context).apply {
      gravity = Gravity.CENTER
      setPadding(10, 10, 20, 20)
    })
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
    val viewHolder = holder as ViewHolder
    viewHolder.textView.text = data.toString()
    viewHolder.itemView.setOnClickListener { clickListener(data) }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    val viewHolder = holder as ViewHolder
    viewHolder.textView.text = null
    // Clears the text and swaps in a no-op listener, so a reused view no longer holds or acts on
    // the previous item.
    viewHolder.itemView.setOnClickListener({ })
  }

  class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val textView = itemView as TextView

  }
}
