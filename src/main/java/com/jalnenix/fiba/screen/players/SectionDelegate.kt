/*
 * Renders the section headers of a RecyclerView list. It claims an item only when the item is a
 * PlayersSection and the position rule given by the caller accepts its position. When binding, it
 * sets the header text and applies the configured gravity to the label.
 */
package com.jalnenix.fiba.screen.players

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.ext.inflateChildView

class SectionDelegate(delegateId: Int, positionRule: (position: Int) -> Boolean, private val labelGravity: Int) :
    AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        delegateId,
        DelegateRule { position, data -> data is PlayersSection && positionRule(position) }
    ) {

    class SectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The section_label view must sit inside a FrameLayout, because onBindViewHolder casts its
         * layout params to FrameLayout.LayoutParams.
         */
        val label: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.section_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SectionHolder(parent.inflateChildView(R.layout.delegate_section))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        (holder as SectionHolder).run {
            val section = data as PlayersSection
            label.text = section.sectionName
            val params = label.layoutParams as FrameLayout.LayoutParams
            params.gravity = labelGravity
            // Assigns the params again so that the gravity change takes effect on the label.
            label.layoutParams = params
        }
    }
}
