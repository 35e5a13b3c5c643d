/*
 * Renders a list of SelectableLabel entries as a drop-down spinner row and passes the label the
 * user picks to the callback given in the constructor. The rule matches an IdentifiableItem whose
 * item is a list beginning with a SelectableLabel. Binding fills the spinner with the labels,
 * selects the flagged entry and installs a selection listener. The holder remembers the last bound
 * element, so rebinding an equal element leaves the spinner as it is.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.screen.brackets.SelectableLabel

class DropDownSpinnerDelegate(private val spinnerSelectionListener: (String) -> Unit) :
        AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
                com.jalnenix.fiba.R.id.delegate_standings_spinner,
                object : DelegateRule {
                    /**
                     * Reads element 0 with no size check, so an empty list throws
                     * IndexOutOfBoundsException instead of returning false.
                     */
                    override fun suitFor(position: Int, data: Any): Boolean =
                            data is IdentifiableItem<*> && data.item is List<*> && (data.item as List<*>)[0] is SelectableLabel
                }
        ) {

    override fun onCreateViewHolder(parent: ViewGroup): PhaseSpinnerHolder {
        return PhaseSpinnerHolder(parent.inflateChildView(R.layout.delegate_standings_spinner))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, element: Any) {
        holder as PhaseSpinnerHolder
        (element as IdentifiableItem<*>).apply {
            // The spinner is only rebuilt when the holder is bound to a different item
            if (holder.tag != this) {
                holder.phaseSpinner.run {
                    val labels = (item as List<SelectableLabel>)
                    adapter = StandingsPhaseSpinnerAdapter(labels.map { it.label })

                    // If no label is flagged, indexOfFirst returns -1 and that value goes straight
                    // to setSelection.
                    val selectedPosition = labels.indexOfFirst { it.selected }
                    setSelection(selectedPosition)
                    onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                                override fun onItemSelected(parent: AdapterView<*>?,
                                                            view: View?,
                                                            position: Int,
                                                            id: Long) {
                                    // The position indexes the same list the spinner adapter was
                                    // built from, so spinner row i maps to label i.
                                    val selectable = item as List<SelectableLabel>
                                    spinnerSelectionListener(selectable[position].label)
                                }
                            }
                }
                // The tag is set only after the rebuild, so a holder recycled for a different
                // element sees a mismatch and rebuilds.
                holder.tag = this
            }
        }
    }

    class PhaseSpinnerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val phaseSpinner: AppCompatSpinner = view.findViewById(com.jalnenix.fiba.R.id.spinner)

        /**
         * Holds the last element bound to this holder; it is null on a fresh holder, so the first
         * bind always rebuilds.
         */
        var tag: Any? = null
    }
}
