/*
 * Supplies news screen bindings on top of BaseActivityModule, which receives the activity. The
 * companion functions map concrete types to interfaces: the loading interactor becomes
 * MediaListInteractor, and a single NewsScreenPresenter serves as both the media list and the news
 * presenter.
 */
package com.jalnenix.fiba.screen.medialist.news

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.screen.medialist.MediaListContract

/**
 * Module for NewsScreen.
 */
class NewsScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {
    companion object {

        @JvmStatic
        fun provideLoadingInteractor(i: NewsScreenLoadingInteractor): MediaListContract.MediaListInteractor {
            return i
        }

        @JvmStatic
        fun provideMediaScreenPresenter(presenter: NewsScreenPresenter): MediaListContract.Presenter {
            return presenter
        }

        @JvmStatic
        fun provideNewsScreenPresenter(presenter: NewsScreenPresenter): NewsScreenContract.Presenter {
            return presenter
        }
    }
}
