/*
 * Builds the delegates manager for the game-info list: each get() reads the presenter, resources
 * and Bootstrap from their providers and registers eleven row delegates in a new
 * DefaultDelegatesManager. Three of the delegates receive presenter callbacks for buying tickets,
 * broadcasts, voting and sharing. The voting delegate also gets a sharing-message provider built
 * from the resources and Bootstrap.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.res.Resources

import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.NativeAdsDelegate

import dagger.internal.Factory
import dagger.internal.Preconditions

import io.swagger.client.model.Bootstrap

import javax.inject.Provider

/**
 * The provided type is Any, so callers must cast it, and nothing here checks the manager's type.
 */
class BaseGameInfoModule_ProvideAdapterDelegateFactory(
        private val module: BaseGameInfoModule,
        private val presenterProvider: Provider<GameInfoContract.Presenter>,
        private val resourcesProvider: Provider<Resources>,
        private val bootstrapProvider: Provider<Bootstrap>)
    : Factory<Any> {

    override fun get(): Any {
        // Providers are read once per get(), so a new manager and new delegates are built on every
        // call, while whether the presenter and resources are shared depends on how their
        // providers are scoped.
        val presenter = presenterProvider.get()
        val resources = resourcesProvider.get()
        val bootstrap = bootstrapProvider.get()
        // Click callbacks are bound references to this presenter instance, so the delegates stay
        // tied to it. Layouts come from com.fiba.bcl.R, while item and view ids come from
        // com.jalnenix.fiba.R. The null check throws on null, which this freshly built manager
        // never is.
        return Preconditions.checkNotNullFromProvides<Any>(DefaultDelegatesManager()
                .addDelegate(BuyTicketsDelegate(presenter::onBuyTicketClicked))
                .addDelegate(SimpleTextDelegate(
                        R.id.delegate_game_info_header,
                        com.fiba.bcl.R.layout.delegate_game_info_header,
                        R.id.game_info_header_label))
                .addDelegate(VenueInfoDelegate())
                .addDelegate(SimpleAdapterDelegate(R.id.delegate_game_info_section,
                        com.fiba.bcl.R.layout.delegate_game_info_inforamation))
                .addDelegate(BroadcasterDelegate(presenter::onBroadcastClicked))
                .addDelegate(SimpleTextDelegate(R.id.delegate_game_info_head2head_header,
                        com.fiba.bcl.R.layout.delegate_game_info_head2head_header, R.id
                        .head2head_message))
                .addDelegate(StatsBarDelegate())
                .addDelegate(GoalPointsGraphDelegate())
                .addDelegate(WinnerPredictorHeaderDelegate())
                .addDelegate(GameInfoVotingDelegate(presenter::onVoteClicked,
                        presenter::onShareClicked,
                        GamePredictorSharingMessageProvider(resources, bootstrap)))
                .addDelegate(NativeAdsDelegate()))
    }
}
