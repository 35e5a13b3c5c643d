/*
 * Binds the phase drop-down as one RecyclerView row. It claims an IdentifiableItem whose list
 * starts with a GroupPhaseOption and pushes that list into the shared spinner adapter. It then
 * selects the option flagged as selected and forwards the user's pick to the injected callback.
 * Rebinding is skipped while the holder's tag equals the incoming item.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.ext.inflateChildView

class GroupPhaseDropDownSpinnerDelegate(
    private val spinnerSelectionListener: (GroupPhaseOption) -> Unit,
    private val adapter: GroupPhaseContract.GroupPhaseSpinnerAdapter
) : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    com.jalnenix.fiba.R.id.delegate_standings_spinner,
    DelegateRule { _, data -> data is IdentifiableItem<*> && data.item is List<*> && (data.item as List<*>)[0] is GroupPhaseOption }
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PhaseSpinnerHolder(parent.inflateChildView(R.layout.delegate_standings_spinner))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        holder as PhaseSpinnerHolder
        data as IdentifiableItem<*>
        if (holder.tag != data) {
            with(holder.phaseSpinner) {
                // The items are set before the adapter is attached, so the spinner reads the new
                // list when it binds.
                this@GroupPhaseDropDownSpinnerDelegate.adapter.setItems(data.item as List<GroupPhaseOption>)
                adapter = this@GroupPhaseDropDownSpinnerDelegate.adapter as SpinnerAdapter
                // Picks the first option whose selected flag is true; for options A, B (selected)
                // and C, this selects position 1.
                setSelection((data.item as List<*>).indexOfFirst { (it as GroupPhaseOption).selected })
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The position indexes the list captured at this bind, which has the same
                        // order as the list given to the adapter.
                        spinnerSelectionListener.invoke((data.item as List<GroupPhaseOption>)[position])
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            holder.tag = data
        }
    }

    class PhaseSpinnerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val phaseSpinner: AppCompatSpinner = view.findViewById(com.jalnenix.fiba.R.id.spinner)
        var tag: Any? = null
    }
}
