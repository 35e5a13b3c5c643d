/*
 * Defines the group-phase screen's roles: the view shows a mixed item list, the presenter reacts
 * to a chosen phase, the spinner adapter takes options, and the interactor streams round
 * standings.
 */
package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import io.swagger.client.model.RoundGroupStandings
import rx.Observable

interface GroupPhaseContract {
    interface View : ScreenView {
        fun showData(data: List<Any>)
    }

    interface Presenter : MvpPresenter<View> {
        fun onPhaseSelected(phase: GroupPhaseOption)
    }

    interface GroupPhaseSpinnerAdapter {
        fun setItems(items: List<GroupPhaseOption>)
    }

    interface GroupPhaseLoadingInteractor {
        fun observeGroups(): Observable<List<RoundGroupStandings>>
    }
}
