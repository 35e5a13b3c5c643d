/*
 * Passes the activity to the inherited activity bindings and, through a static function, supplies
 * the offline presenter that AppPresenterComponentImpl builds for its no-network dialog.
 */
package com.jalnenix.fiba.application

import com.jalnenix.common.connectivity.network.NetworkService
import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.jalnenix.ffcommon.base.navigation.NavigationCommand
import com.jalnenix.ffcommon.base.offline.NoNetworkContract
import com.jalnenix.ffcommon.base.offline.NoNetworkPresenter
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.activity.FibaActivity

/**
 * Binds the application presenter and the offline presenter for the given activity.
 */
class AppPresenterModule(activity: FibaActivity) : BaseActivityModule(activity) {

    companion object {
        /**
         * JvmStatic lets Java call this on the class, as AppPresenterComponentImpl does. Each call
         * returns a new presenter.
         */
        @JvmStatic
        fun provideNoNetworkPresenter(networkService: NetworkService, closeAppCommand: NavigationCommand,
                                      retryManager: RetryManager): NoNetworkContract.Presenter =
                NoNetworkPresenter(networkService, closeAppCommand, retryManager)
    }
}
