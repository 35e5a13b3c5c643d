/*
 * Supplies the TV auth screen's dependencies. Two named Strings, the success URL and the auth
 * cookie name, are read from the injected LbtvWebAuthConfig, and the presenter interface is bound
 * to TvAuthWebScreenPresenter per activity. The name constants are reused in the presenter's
 * @Named parameters, so they must stay identical on both sides.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.ffcommon.base.activity.di.PerActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module
import dagger.Provides
import io.swagger.client.model.LbtvWebAuthConfig
import javax.inject.Named

@Module
class TvAuthWebScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    companion object {

        const val successUrlDiName = "success_url_name"

        const val authCookieNameDiName = "auth_cookie_name_name"

        /**
         * Unscoped, so the config is read again each time the String is requested.
         */
        @Provides
        @Named(successUrlDiName)
        @JvmStatic
        fun provideSuccessAuthUrl(lbtvWebAuthConfig: LbtvWebAuthConfig): String {
            return lbtvWebAuthConfig.successLink
        }

        @Provides
        @Named(authCookieNameDiName)
        @JvmStatic
        fun provideAuthCookieName(lbtvWebAuthConfig: LbtvWebAuthConfig): String {
            return lbtvWebAuthConfig.cookieName
        }

        @Provides
        @PerActivity
        @JvmStatic
        fun providePresenter(
            presenter: TvAuthWebScreenPresenter
        ): TvAuthWebScreenContract.Presenter {
            return presenter
        }
    }
}
