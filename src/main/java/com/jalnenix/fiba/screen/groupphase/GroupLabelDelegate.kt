/*
 * Shows a group-name header row. The rule accepts an IdentifiableStringDelegateItem whose
 * delegateViewType equals this delegate's id. Binding formats the item's value into the group-name
 * string resource and puts the result on a TextView, which is the inflated layout's root view.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.ffcommon.base.provider.IdentifiableStringDelegateItem
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView

class GroupLabelDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        com.jalnenix.fiba.R.id.delegate_group_phase_label,
        object : DelegateRule {
            /**
             * Checking delegateViewType lets IdentifiableStringDelegateItem rows that carry other
             * view types fall through to other delegates.
             */
            override fun suitFor(position: Int, elements: Any): Boolean = elements is IdentifiableStringDelegateItem
                    && elements.delegateViewType == com.jalnenix.fiba.R.id.delegate_group_phase_label
        }
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, element: Any) {
        (holder as GroupLabelHolder)
                .labelTextView
                .text = holder.getString(R.string.standings_group_name_format, (element as IdentifiableStringDelegateItem).value)
    }

    override fun onCreateViewHolder(parent: ViewGroup): GroupLabelHolder =
            GroupLabelHolder(parent
                    .inflateChildView(R.layout.delegate_standings_group_label))

    class GroupLabelHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Casts the root view, so the layout's root must itself be a TextView or holder creation
        // fails with ClassCastException.
        val labelTextView: TextView = view as TextView
    }
}
