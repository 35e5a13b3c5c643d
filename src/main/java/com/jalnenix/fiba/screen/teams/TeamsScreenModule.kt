/*
 * Wires the teams list to the presenter: a club-team row delegate that forwards favorite taps and
 * row taps to the presenter and formats team countries with the given formatter.
 */
package com.jalnenix.fiba.screen.teams

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate

class TeamsScreenModule(activity: AppCompatActivity) : BaseTeamsScreenModule(activity) {

    companion object {

        @JvmStatic
        fun provideTeamDelegate(
            presenter: TeamsScreenContract.Presenter,
            formatter: TeamCountryFormatter
        ): RecyclerViewAdapterDelegate<*, *> {
            return ClubTeamAdapterDelegate(
                { team -> presenter.onFavoriteClicked(team) },
                { team -> presenter.onTeamClicked(team) },
                formatter
            )
        }
    }
}
