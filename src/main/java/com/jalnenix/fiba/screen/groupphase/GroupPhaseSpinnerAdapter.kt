/*
 * Spinner adapter listing group phase options by name. setItems replaces the list and redraws, and
 * both closed and drop-down rows inflate a fresh TextView from the same layout.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fiba.bcl.R
import com.jalnenix.fiba.ext.inflateChildView

class GroupPhaseSpinnerAdapter : BaseAdapter(),
    GroupPhaseContract.GroupPhaseSpinnerAdapter {

    private var items: List<GroupPhaseOption> = emptyList()

    override fun getCount() = items.size

    override fun getItem(position: Int) = getItemAt(position)

    /**
     * The position doubles as the id, so ids are not stable across setItems.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun setItems(value: List<GroupPhaseOption>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (parent.inflateChildView(R.layout.standings_phase_spinner_item) as TextView).apply {
            text = getItemAt(position).name
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (parent.inflateChildView(R.layout.standings_phase_spinner_item) as TextView).apply {
            text = getItemAt(position).name
            // Only drop-down rows use the medium font, which sets them apart from the closed
            // spinner.
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        }

    private fun getItemAt(position: Int) = items[position]

}
