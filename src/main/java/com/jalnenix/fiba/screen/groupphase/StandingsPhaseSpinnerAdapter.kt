/*
 * Spinner adapter over a fixed list of strings given at construction. The closed spinner shows the
 * chosen text with a drop-down icon at its end, while open rows use a medium font and no icon.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fiba.bcl.R
import com.jalnenix.fiba.ext.inflateChildView

internal class StandingsPhaseSpinnerAdapter(
    private val items: List<String>
) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = getItemAt(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (parent.inflateChildView(R.layout.standings_phase_spinner_item) as TextView).apply {
            text = getItemAt(position)
            // Relative placement puts the icon on the end side, so it flips in right-to-left
            // layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources, R.drawable.drop_down_icon, null), null)
        }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (parent.inflateChildView(R.layout.standings_phase_spinner_item) as TextView).apply {
            text = getItemAt(position)
            setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium))
            // Clears any drawable so open rows never show the arrow.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

    private fun getItemAt(position: Int) = items[position]

}
