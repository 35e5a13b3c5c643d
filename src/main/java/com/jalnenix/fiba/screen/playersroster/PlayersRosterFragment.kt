/*
 * Fragment for the roster screen that inflates screen_roster, gets its dependencies from a roster
 * subcomponent built through the parent component, and shows the presenter's items in a recycler
 * view. Its view holder must be bound before lists arrive. During binding it applies the injected
 * recycler configuration, which sets the adapter, and it sets the empty-state text. showList then
 * hands each ready list straight to that injected adapter.
 */
package com.jalnenix.fiba.screen.playersroster

import android.view.View
import android.widget.TextView
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.fragment.FibaFragment
import javax.inject.Inject

class PlayersRosterFragment : FibaFragment(), PlayersRosterContract.View {
    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FragmentViewHolder(view)

    override fun getLayout(): Int = R.layout.screen_roster

    /**
     * A new PlayersRosterModule is built on every call. If component is null, the safe calls skip
     * injection entirely.
     */
    override fun inject() {
        (component as PlayersRosterParentComponent?)
                ?.getPlayersRosterComponent(PlayersRosterModule())
                ?.injectMembers(this)
    }

    class FragmentViewHolder(view: View) : FibaFragment.ViewHolder(view) {
        @Inject
        @JvmField
        var recyclerViewConfiguration: RecyclerViewConfiguration? = null

        @Inject
        @JvmField
        var adapter: ListDelegateAdapter<Any>? = null

        override fun bind() {
            super.bind()
            // This attaches the layout manager, the roster adapter and the divider to the recycler
            // view, so it must run before showList can display anything.
            recyclerViewConfiguration?.configure(fragmentView.findViewById<OmniRecyclerView>(com.jalnenix.fiba.R.id.recycler_view))
            val noDataText = fragmentView.findViewById<TextView>(com.jalnenix.fiba.R.id.no_data_message)
            noDataText.setText(com.fiba.bcl.R.string.team_roster_no_data_message)
        }
    }

    /**
     * This returns null and does nothing when the view holder or adapter is not yet set, so a list
     * that arrives before binding is dropped.
     */
    override fun showList(feed: List<Any>): Unit? = (viewHolder as FragmentViewHolder?)?.adapter?.setItems(feed)
}
