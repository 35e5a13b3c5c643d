/*
 * Shows GameWithFavorableTeams items through three fixture delegates, Pre, Live and Post, each
 * using the non-single latest layouts and a lambda that forwards to the same gameClickListener.
 * The delegates and stable IDs are set once in init, and getItemId takes each ID from the item
 * itself.
 */
package com.jalnenix.fiba.screen.latest

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams

import io.swagger.client.model.Game

class LatestSliderAdapter(
    private val gameClickListener: (Game) -> Unit,
    private val liveLabelBackgroundColor: Int
) : ListDelegateAdapter<GameWithFavorableTeams>() {

    init {
        // RecyclerView throws if stable IDs change after observers are registered, and running
        // this in init keeps it ahead of any attachment.
        setHasStableIds(true)
        setDelegatesManager(DefaultDelegatesManager()
            .addDelegate(
                FixtureDelegatePre(
                    { gameClickListener(it) },
                    true,
                    R.layout.delegate_fixture_pre_latest
                )
            )
            .addDelegate(
                FixtureDelegateLive(
                    { gameClickListener(it) },
                    liveLabelBackgroundColor,
                    R.layout.delegate_fixture_live_latest
                )
            )
            .addDelegate(
                FixtureDelegatePost(
                    { gameClickListener(it) },
                    true,
                    R.layout.delegate_fixture_post_latest
                )
            ))

    }

    /**
     * Every item must implement Identifiable or this cast throws ClassCastException; stable IDs
     * let RecyclerView keep views matched to games when the list changes.
     */
    override fun getItemId(position: Int) = (getItem(position) as Identifiable).getStableId()
}
