/*
 * Feeds phase filter options to a spinner and shows each option's label in both the closed view
 * and the drop-down view. Assigning filterOptions refreshes the spinner, and a null list shows as
 * empty.
 */
package com.jalnenix.fiba.screen.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.fiba.bcl.R
import com.jalnenix.fiba.ext.inflateChildView

class SchedulePhaseSpinnerAdapter :
    BaseAdapter(),
    ScheduleScreenContract.PhaseFilterAdapter {

    override var filterOptions: List<ScheduleScreenContract.PhaseFilterOption>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The label comes from the option at this position; getCount keeps position within the list.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        (parent.inflateChildView(R.layout.toolbar_spinner_item) as TextView).apply {
            text = filterOptions?.get(position)?.label()
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        (parent.inflateChildView(R.layout.toolbar_spinner_dropdown_item) as TextView).apply {
            text = filterOptions?.get(position)?.label()
        }

    override fun getItem(position: Int): Any =
        filterOptions?.get(position) ?: throw NullPointerException("Filter options list is null.")

    override fun getCount(): Int = filterOptions?.size ?: 0

    override fun getItemId(position: Int): Long = position.toLong()
}
