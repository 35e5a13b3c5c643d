/*
 * Narrows the shared media list contract for the news screen. Its presenter combines media list
 * paging with bottom, back and up navigation, and NewsScreenPresenter fulfils all of these in one
 * object.
 */
package com.jalnenix.fiba.screen.medialist.news

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.medialist.MediaListContract

/**
 * Contract for NewsScreen.
 */
interface NewsScreenContract : MediaListContract {

    interface Configuration : FibaConfiguration

    interface View : MediaListContract.View

    interface Presenter : BottomNavigationContract.Presenter, BackNavigationListener,
        UpNavigationListener, MediaListContract.Presenter
}
