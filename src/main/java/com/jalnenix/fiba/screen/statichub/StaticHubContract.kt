package com.jalnenix.fiba.screen.statichub

import android.net.Uri
import android.os.Parcelable

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.ext.appendQueryParameterIfNotNull
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

import io.swagger.client.model.StaticCard
import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticHub

import rx.Single

interface StaticHubContract {

    interface Presenter : MvpPresenter<View> {
        fun onAction(action: StaticCardAction)
    }

    interface View : RootView {
        fun setCards(cards: List<StaticCard>)
        fun setTitle(title: String)
    }

    interface Configuration : Parcelable, FibaConfiguration {
        val hubName: String
        val analyticsName: String?

        override fun applyParams(builder: Uri.Builder): Uri.Builder {
            // hubName becomes a path segment and the analytics name a query parameter, e.g. hub
            // "news" with analytics "News hub" adds /news?analytics=News%20hub; a null name is left out.
            return builder.appendPath(hubName)
                    .appendQueryParameterIfNotNull(ANALYTICS, analyticsName)
        }

        companion object {
            const val ANALYTICS = "analytics"
        }
    }

    /**
     * The presenter subscribes to this Single on the io scheduler.
     */
    interface LoadingInteractor {
        fun load(hubName: String): Single<StaticHub>
    }
}
