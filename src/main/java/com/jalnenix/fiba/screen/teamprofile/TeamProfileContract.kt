/*
 * Declares the contract between the team profile screen and its presenter. The presenter also
 * handles bottom navigation and favorite clicks, and the view renders the header, the favorite
 * state and the filter tabs. The configuration is a parcelable screen configuration that carries
 * the team id.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.os.Parcelable
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.view.loadingview.LoadingView

interface TeamProfileContract {

    interface Presenter : MvpPresenter<View>,
        BottomNavigationContract.Presenter {

        fun onFavoriteClicked()
    }

    interface View : RootView,
        LoadingView {

        fun renderHeader(model: TeamProfileHeaderModel)
        fun renderFavStatus(added: Boolean)
        fun showFilters(filters: List<TeamFilter>)
        fun selectTab(filter: TeamFilter)
        fun showFavTeamsLimitMessage(message: String)
    }

    interface Configuration : FibaConfiguration,
        Parcelable {

        val teamId: String

        companion object
    }
}
