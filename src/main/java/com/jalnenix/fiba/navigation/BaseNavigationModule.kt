/*
 * Supplies navigation objects to a Dagger graph: a URI navigation manager built from the host
 * Activity and an Int-keyed map of FibaConfiguration entries, a web page configuration for TV
 * sign-in taken from an LbtvWebAuthConfig, and per-screen configurations that each carry one fixed
 * authority string. Only the first two methods carry @Provides. The remaining methods are plain
 * methods that build a new anonymous object on every call.
 */
package com.jalnenix.fiba.navigation

import android.app.Activity
import com.jalnenix.fiba.navigation.base.ActivityUriNavigationManager
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.latest.LatestScreenContract
import com.jalnenix.fiba.screen.licenses.LicensesScreenContract
import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenContract
import com.jalnenix.fiba.screen.medialist.news.NewsScreenContract
import com.jalnenix.fiba.screen.menu.MenuScreenContract
import com.jalnenix.fiba.screen.notificationsettings.NotificationSettingsScreenContract
import com.jalnenix.fiba.screen.players.PlayersScreenContract
import com.jalnenix.fiba.screen.social.screen.SocialScreenConfiguration
import com.jalnenix.fiba.screen.teams.TeamsScreenContract
import com.jalnenix.fiba.screen.videohub.VideoHubContract
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import dagger.Module
import dagger.Provides
import io.swagger.client.model.LbtvWebAuthConfig

@Module
open class BaseNavigationModule {

    @Provides
    internal fun provideNavigationManager(
        commands: @JvmSuppressWildcards Map<Int, FibaConfiguration>,
        activity: Activity
    ): UriNavigationManager = ActivityUriNavigationManager(activity, commands)

    @Provides
    internal fun provideTvAuthScreenConfiguration(lbtvWebAuthConfig: LbtvWebAuthConfig)
            : WebPageScreenContract.Configuration {
        // Only loginLink is read from the config. The return type is the broader
        // WebPageScreenContract.Configuration, so injection sites ask for that type rather than
        // the TV auth one.
        return TvAuthWebScreenContract.Configuration(lbtvWebAuthConfig.loginLink)
    }

    /**
     * Gives the same "latest" authority value as provideHomeAuthority, but each call yields a
     * separate instance.
     */
    fun provideBottomHomeAuthority(): LatestScreenContract.Configuration =
            object : LatestScreenContract.Configuration {
                override val authority = "latest"
            }

    /**
     * Same "videohub" value as provideVideoHubConfiguration, again as a new object per call.
     */
    fun provideBottomVideoHubConfiguration(): VideoHubContract.Configuration =
            object : VideoHubContract.Configuration {
                override val authority = "videohub"
            }

    fun provideHomeAuthority(): LatestScreenContract.Configuration =
            object : LatestScreenContract.Configuration {
                override val authority = "latest"
            }

    fun provideLicensesConfiguration(): LicensesScreenContract.Configuration =
            object : LicensesScreenContract.Configuration {
                override val authority = "licenses"
            }

    fun provideMenuConfiguration(): MenuScreenContract.Configuration =
            object : MenuScreenContract.Configuration {
                override val authority = "moremenu"
            }

    fun provideNewsConfiguration(): NewsScreenContract.Configuration =
            object : NewsScreenContract.Configuration {
                override val authority = "news"
            }

    fun provideNotifications(): NotificationSettingsScreenContract.Configuration =
            object : NotificationSettingsScreenContract.Configuration {
                override val authority = "notifications"
            }

    fun providePlayersConfiguration(): PlayersScreenContract.Configuration =
            object : PlayersScreenContract.Configuration {
                override val authority = "players"
            }

    /**
     * Unlike its neighbours, this returns SocialScreenConfiguration directly rather than a
     * Configuration nested inside a contract type.
     */
    fun provideSocialAuthority(): SocialScreenConfiguration =
            object : SocialScreenConfiguration {
                override val authority = "social"
            }

    fun provideTeamsAuthority(): TeamsScreenContract.Configuration =
            object : TeamsScreenContract.Configuration {
                override val authority = "teams"
            }

    fun provideVideoHubConfiguration(): VideoHubContract.Configuration =
            object : VideoHubContract.Configuration {
                override val authority = "videohub"
            }
}
