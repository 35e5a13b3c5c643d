/*
 * Base activity that acts as the View of the static hub contract. It finds the recycler_view on
 * each call and sends the title to the toolbar. setCards casts the recycler's adapter to
 * ListDelegateAdapter, so an adapter of that type must already be installed before cards arrive.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar

import io.swagger.client.model.StaticCard

abstract class StaticHubActivity :
        FibaActivity(), StaticHubContract.View {

    /**
     * Returns null when the layout has no recycler_view, and Unit once the configuration has been
     * applied.
     */
    fun setRecyclerConfiguration(config: RecyclerViewConfiguration): Unit? =
        findViewById<RecyclerView>(R.id.recycler_view)?.let {
            config.configure(it)
            Unit
        }

    override fun setTitle(title: String) {
        setupToolbar(title = title)
    }

    override fun setCards(cards: List<StaticCard>) {
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            (adapter as ListDelegateAdapter<StaticCard>).setItems(cards)
        }
    }
}
