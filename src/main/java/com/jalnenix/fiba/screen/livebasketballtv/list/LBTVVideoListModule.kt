/*
 * Binds LBTVVideoListPresenter as the screen's contract presenter; the provider is a @JvmStatic
 * companion function, so Dagger calls it without a module instance.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Provides

class LBTVVideoListModule(activity: AppCompatActivity) : BaseActivityModule(activity) {
    companion object {
        @Provides
        @JvmStatic
        fun provideScreenPresenter(presenter: LBTVVideoListPresenter): LBTVVideoListContract.Presenter =
            presenter
    }
}
