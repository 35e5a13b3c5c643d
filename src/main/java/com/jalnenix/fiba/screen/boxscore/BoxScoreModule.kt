/*
 * Wires the box score screen's dependencies. The game centre interactor serves as the data loader
 * and BoxScorePresenter as the presenter. An adapter delegates manager maps each row type to a
 * delegate, and its click callbacks call back into that presenter. The manager feeds a stable-id
 * list adapter, which is combined with an injected layout manager into the
 * RecyclerViewConfiguration that sets up the list.
 */
package com.jalnenix.fiba.screen.boxscore

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.NativeAdsDelegate
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor
import com.jalnenix.fiba.screen.groupphase.DropDownSpinnerDelegate

import dagger.Module
import dagger.Provides

@Module
class BoxScoreModule(@JvmField val config: BoxScoreConfiguration) {
    @Provides
    fun provideDataLoader(interactor: GameCenterLoadingInteractor): BoxScoreContract.DataLoadingInteractor = interactor

    @Provides
    fun provideScreenPresenter(
        presenter: BoxScorePresenter
    ): BoxScoreContract.Presenter = presenter

    /**
     * Every callback lambda captures the injected presenter. The spinner passes the chosen team
     * name to selectTeam, and player rows separate a row tap (togglePlayerBoxScore) from a tap on
     * the player (onPlayerClicked). The totals row calls toggleTotalBoxScore.
     */
    @Provides
    fun provideDelegateManager(
        presenter: BoxScoreContract.Presenter
    ): AdapterDelegatesManager = DefaultDelegatesManager()
        .addDelegate(DropDownSpinnerDelegate { presenter.selectTeam(it) })
        .addDelegate(SimpleTextDelegate(
            R.id.delegate_box_score_header,
            com.fiba.bcl.R.layout.delegate_box_score_header,
            R.id.box_score_header_section_name)
        )
        .addDelegate(BoxScorePlayerDelegate(
            itemClickListener = { presenter.togglePlayerBoxScore(it) },
            playerClickListener = { presenter.onPlayerClicked(it) })
        )
        .addDelegate(BoxScoresTotalDelegate { presenter.toggleTotalBoxScore() })
        .addDelegate(BoxScoreStatsDelegate())
        .addDelegate(NativeAdsDelegate())

    @Provides
    fun provideRecyclerConfiguration(
        layoutManager: RecyclerView.LayoutManager,
        adapter: RecyclerView.Adapter<*>
    ): RecyclerViewConfiguration =
        RecyclerViewConfiguration {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

    /**
     * setHasStableIds is set inside apply at creation because RecyclerView throws if it is changed
     * after the adapter has observers. Any item that is not Identifiable makes getItemId fail with
     * a ClassCastException.
     */
    @Provides
    fun provideRecyclerAdapter(
        delegatesManager: AdapterDelegatesManager
    ): RecyclerView.Adapter<*> = object : ListDelegateAdapter<Any>(delegatesManager) {
        // Every item shown in the list is expected to be Identifiable, so stable ids come from it
        override fun getItemId(position: Int): Long = (getItem(position) as Identifiable).getStableId()
    }.apply { setHasStableIds(true) }
}
