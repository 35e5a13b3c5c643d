/*
 * Shows social posts in a RecyclerView and acts as the view side of SocialContract. inject() casts
 * the fragment's component to SocialFragmentParentComponent and uses it to build a
 * SocialFragmentComponent that injects this fragment. The view holder keeps the adapter and list
 * configuration, and bind() applies that configuration to the layout's list. The contract
 * callbacks then pass post lists and the loading flag straight to that adapter.
 */
package com.jalnenix.fiba.screen.social.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import io.swagger.client.model.SocialPost
import javax.inject.Inject

class SocialFragment : FibaFragment(), SocialContract.View {

    override fun getLayout() = R.layout.screen_social_list

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FragmentViewHolder(view)

    override fun inject() {
        // If no component is set, the result is null and injection is skipped. A component of any
        // other type makes the cast throw ClassCastException.
        val component: SocialFragmentComponent? =
            (this.component as SocialFragmentParentComponent?)?.getSocialScreenFragmentComponent(SocialFragmentModule())
        component?.injectMembers(this)
    }

    /**
     * Like setItems and the loading toggle, this does nothing while the view holder or its adapter
     * is null.
     */
    override fun addItems(items: List<SocialPost>) {
        (viewHolder as FragmentViewHolder?)?.adapter?.addItems(items)
    }

    /**
     * The adapter gets a new mutable copy, so later changes to the caller's list don't reach it.
     */
    override fun setItems(items: List<SocialPost>) {
        (viewHolder as FragmentViewHolder?)?.adapter?.setItems(items.toMutableList())
    }

    override fun setListLoadingIndicatorVisibility(visibility: Boolean) {
        (viewHolder as FragmentViewHolder?)?.adapter?.enableLoadingView(visibility)
    }

    class FragmentViewHolder(view: View) : FibaFragment.ViewHolder(view) {

        @JvmField
        @Inject
        var adapter: ListPagingAdapter? = null

        @JvmField
        @Inject
        var recyclerViewConfiguration: RecyclerViewConfiguration? = null

        override fun bind() {
            super.bind()
            // Finds recycler_view in the fragment's layout. If no configuration was injected, the
            // list is left unconfigured.
            recyclerViewConfiguration?.configure(fragmentView.findViewById<RecyclerView>(R.id.recycler_view))
        }
    }
}
