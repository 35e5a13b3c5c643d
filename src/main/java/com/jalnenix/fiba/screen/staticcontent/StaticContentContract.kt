/*
 * MVP contract for static content screens. The view receives a title, items and a menu id, the
 * presenter handles link clicks, and the configuration writes itself into a navigation URI through
 * applyParams.
 */
package com.jalnenix.fiba.screen.staticcontent

import android.net.Uri
import android.os.Parcelable

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.ext.appendQueryParameterIfNotNull
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

import io.swagger.client.model.StaticContent

import rx.Single

interface StaticContentContract {

    interface View : RootView {
        fun setTitle(title: String)
        fun setContent(content: List<Any>)
        fun setActionMenuId(menuId: Int?)
    }

    interface Presenter : MvpPresenter<View> {
        fun onUrlClicked(url: String)
    }

    interface Configuration : Parcelable, FibaConfiguration {
        val pageId: String
        val analyticsName: String?
        val actionMenuId: Int?
        override fun applyParams(builder: Uri.Builder) =
            builder.appendPath(pageId).appendQueryParameterIfNotNull("analytics", analyticsName).appendQueryParameter("actionMenuId", actionMenuId?.toString() ?: "")

        companion object
    }

    interface LoadingInteractor {
        fun load(contentId: String): Single<StaticContent>
    }
}
