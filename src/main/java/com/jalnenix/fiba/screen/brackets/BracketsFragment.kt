/*
 * Fragment for the brackets screen: it inflates screen_brackets, injects itself through the
 * brackets subcomponent reached from its parent component, and hands item lists built by the
 * presenter to the recycler view's adapter.
 */
package com.jalnenix.fiba.screen.brackets

import android.view.View

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment

class BracketsFragment : FibaFragment(), BracketsContract.View {

    override fun getLayout() = com.fiba.bcl.R.layout.screen_brackets

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FibaFragment.ViewHolder(view)

    /**
     * If the component or its brackets subcomponent is null, nothing is injected.
     */
    override fun inject() {
        (component as BracketsParentComponent?)?.bracketsComponent?.injectMembers(this)
    }

    /**
     * Throws if the fragment has no view or the recycler's adapter is not a ListDelegateAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showData(data: List<Any>) {
        (view!!.findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<Any>).setItems(data)
    }
}
