/*
 * Hosts the Play of the Week page in a web view and builds its Dagger component. The module gets a
 * configuration parsed from the launch intent. The presenter later calls loadConfig, which keeps
 * the config and loads its URL. Link clicks are then checked against that config's internal URLs.
 * Until loadConfig has run, every clicked link goes to the presenter.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek

import android.os.Parcelable
import android.webkit.WebView
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class PlayOfTheWeekActivity : WebScreenActivity(), PlayOfTheWeekContract.View {

    private var loadingConfig: PlayOfTheWeekContract.WebScreenLoadingConfig? = null

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, intent: Parcelable?): Any =
            (componentBuilder as PlayOfTheWeekComponent.Builder)
                    .activityModule(PlayOfTheWeekModule(this, prepareConfiguration(intent, { PlayOfTheWeekContract.Configuration.create(it) }) as PlayOfTheWeekContract.Configuration))
                    .build()

    override fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_web_view

    override fun inject(component: Any?) {
        (component as PlayOfTheWeekComponent?)?.injectMembers(this)
    }

    override fun loadConfig(config: PlayOfTheWeekContract.WebScreenLoadingConfig) {
        // Kept before loading so that link checks made during this load can see the internal URL
        // list.
        this.loadingConfig = config
        findViewById<WebView>(R.id.web_view).loadUrl(config.url)
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(
                titleRes = com.fiba.bcl.R.string.menu_play_of_week,
                homeIconRes = com.fiba.bcl.R.drawable.menu_icon
        )
    }

    /**
     * Returns false to let the web view load the link and true when the link is handled here. Only
     * the authority is compared, so any path on a listed host counts as internal. A null config or
     * a null internalUrls fails the == true test, and the link goes to the presenter.
     */
    override fun overrideUrlLoading(view: WebView, url: String): Boolean? {
        // Internal links load in the web view; other clicked links are handed to the presenter
        if (loadingConfig?.internalUrls?.any { it.toUri().authority == url.toUri().authority } == true) return false
        (screenPresenter as PlayOfTheWeekContract.Presenter?)?.onUrlClicked(url)
        return true
    }

}
