/*
 * Shows the group-phase screen. Injection goes through the parent component's group-phase
 * injector, and showData replaces the recycler's delegate adapter items with the supplied list.
 */
package com.jalnenix.fiba.screen.groupphase

import android.view.View
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment

class GroupPhaseFragment : FibaFragment(), GroupPhaseContract.View {
    /**
     * Safe calls leave the fragment uninjected when no parent component or group-phase injector is
     * present.
     */
    override fun inject() {
        (component as GroupPhaseParentComponent?)?.groupPhaseComponent?.injectMembers(this)
    }

    override fun getLayout(): Int = com.fiba.bcl.R.layout.screen_group_phase

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FibaFragment.ViewHolder(view)

    override fun showData(data: List<Any>) {
        (view!!.findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<Any>).setItems(data)
    }
}
