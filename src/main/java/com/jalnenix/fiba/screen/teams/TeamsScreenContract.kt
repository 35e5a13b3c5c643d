/*
 * Defines the MVP contract for the teams screen: the loading interactor, the view and the
 * presenter, plus its configuration.
 */
package com.jalnenix.fiba.screen.teams

import android.net.Uri

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.Team

import rx.Observable

interface TeamsScreenContract {
	interface Configuration: FibaConfiguration{
		companion object {}

		/**
		 * Adds no extra URI parameters for this screen.
		 */
		override fun applyParams(builder: Uri.Builder): Uri.Builder {
			return builder
		}
	}

	interface TeamsLoadInteractor {
		/**
		 * The Boolean in each emission is true when the source list was empty. The list holds the
		 * filtered teams, with favourites first.
		 */
		fun observe(filter: String): Observable<Pair<Boolean, List<FavorableTeam>>>
	}

	interface View : RootView, LoadingView {
		/**
		 * Nullable Unit lets an implementation report that nothing was shown.
		 */
		fun showTeams(teams: List<FavorableTeam>): Unit?
		fun showFavTeamsLimitMessage(message: String)
	}

	interface Presenter : MvpPresenter<View>, SearchListener, BackNavigationListener, UpNavigationListener, BottomNavigationContract.Presenter {
		/**
		 * Receives the row's current favourite state, so the presenter can toggle it or report the
		 * favourite limit.
		 */
		fun onFavoriteClicked(team: FavorableTeam)
		fun onTeamClicked(team: Team)
	}
}
