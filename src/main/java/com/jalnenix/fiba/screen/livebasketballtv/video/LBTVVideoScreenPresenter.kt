/*
 * Drives the video screen. When the view is bound, it either reuses a stored, unexpired sign-in
 * token or starts the web sign-in flow. Once a token is known, it exchanges it for an access token
 * scoped to this video, then fetches live or on-demand stream info and reduces it to one URL. That
 * URL reaches the view on the main thread; blank URLs and failures are both reported as errors. A
 * player emitter set later has its error events forwarded to the view, and detachView cancels the
 * request and removes that listener.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.api.custom.LBTVApi
import com.jalnenix.fiba.model.LBTVAuthenticationToken
import com.jalnenix.fiba.model.stream.LBTVStreamingInfo
import com.jalnenix.fiba.model.vod.VodLaunchInfo
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationCommand
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import com.jalnenix.fiba.storage.settings.UserSettings

import javax.inject.Named

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

import timber.log.Timber

class LBTVVideoScreenPresenter(private val userSettings: UserSettings, configuration: LBTVVideoScreenContract.Configuration,
    backNavigationListener: BackNavigationListener, private val webAuthNavigationCommand: UriNavigationCommand,
    private val liveVideoApi: LBTVApi, @Named(LiveVideoApiIOutletKeyName) private val liveVideoApiIOutletKey: String,
    @Named(LiveVideoApiRefererName) private val liveVideoApiIReferer: String,
    private val tvAuthConfig: WebPageScreenContract.Configuration)
    : ConfigurablePresenter<LBTVVideoScreenContract.View, LBTVVideoScreenContract.Configuration>(configuration),
        BackNavigationListener by backNavigationListener, LBTVVideoScreenContract.Presenter {

    /**
     * Starts already unsubscribed, so calling unsubscribe() in detachView or obtainStreamingUrl is
     * valid before any request exists.
     */
    private var streamingUrlSubscription: Subscription = Subscriptions.unsubscribed()
    private var emitter: EventEmitter? = null
    /**
     * Token returned by the emitter's on(), kept so that detachView removes exactly this listener.
     */
    private var listenerToken: Int? = null

    override fun detachView(view: LBTVVideoScreenContract.View) {
        super.detachView(view)
        // Cancels any in-flight stream request when the view goes away.
        streamingUrlSubscription.unsubscribe()
        if (listenerToken != null)
            emitter?.off("error", listenerToken!!)
    }

    override fun setVideoEventEmitter(eventEmitter: EventEmitter) {
        listenerToken = eventEmitter.on("error", object : EventListener {
            override fun processEvent(e: Event?) {
                view?.onError()
            }
        })
        emitter = eventEmitter
    }

    override fun onViewBinded() {
        val authenticationToken = userSettings.authenticationToken
        // The token counts as valid only while its expiry timestamp is still ahead of now. For
        // example, an expireTs 1000 ms in the future gives 1000 > 0 and the token is reused; an
        // equal or past expireTs starts sign-in instead.
        if (authenticationToken != null && authenticationToken.expireTs - System.currentTimeMillis() > 0) {
            obtainStreamingUrl(authenticationToken.token)
        } else {
            Timber.d("Streaming token is absent or expired: start authentication flow.")
            // On this path no stream request is made until a token arrives.
            webAuthNavigationCommand.navigate(tvAuthConfig)
        }
    }

    override fun onAuthenticationTokenReceived(token: String) {
        val authenticationToken = LBTVAuthenticationToken(token)
        // The token is stored before the stream request so that the next onViewBinded can reuse
        // it.
        userSettings.authenticationToken = authenticationToken
        obtainStreamingUrl(token)
    }

    override fun onAuthFailedOrCanceled() {
        // A failed or cancelled sign-in leaves the screen through the delegated back navigation
        // listener.
        onBackButtonClicked()
    }

    private fun obtainStreamingUrl(authenticationToken: String) {
        Timber.d("ObtainStreamingUrl with video id:${configuration.videoId}, isLive: ${configuration.isLive}")

        // Cancels any earlier request so that a repeat call, such as one after a fresh sign-in,
        // cannot deliver a second URL to the view.
        streamingUrlSubscription.unsubscribe()
        view?.onLoading()

        // The user's token is traded for an access token scoped to this video. The chained request
        // below then uses that access token, not the user's.
        val liveBasketballAuthorizationTokenResponse = liveVideoApi
            .getAuthorizationToken(liveVideoApiIOutletKey, tokenToBearer(authenticationToken), liveVideoApiIReferer, videoIdToScope(configuration.videoId))
                .subscribeOn(Schedulers.io())

        // Both branches reduce the response to a String, empty when no URL is found, so the
        // subscriber handles live and on-demand streams alike.
        val streamingUrlFlowable = if (configuration.isLive) {
            val liveBasketballStreamingUrlResponse = liveBasketballAuthorizationTokenResponse
                .flatMap { authToken ->
                    liveVideoApi
                        .getLiveStreamingInfo(liveVideoApiIOutletKey, configuration.videoId, tokenToBearer(authToken.accessToken), liveVideoApiIReferer)
                }

            liveBasketballStreamingUrlResponse
                .map { streamingInfoMapping(it) }
        } else {
            val vodStreamingUrlResponse = liveBasketballAuthorizationTokenResponse
                .flatMap { authToken ->
                    liveVideoApi
                        .getVodLaunchInfo(liveVideoApiIOutletKey, configuration.videoId, tokenToBearer(authToken.accessToken), liveVideoApiIReferer)
                }
            vodStreamingUrlResponse
                .map { vodInfoMapping(it) }
        }

        streamingUrlSubscription = streamingUrlFlowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty or whitespace-only string from the mapping functions means there is no
                // usable URL, so it is reported as an error instead of being passed to the player.
                if (!it.isBlank()) {
                    view?.onVideoUrlReceived(it, configuration.isLive)
                    view?.onLoaded()
                } else {
                    Timber.d("Livestream launch info has no streaming url.")
                    view?.onError()
                }
            }, {
                // Network and mapping failures end up here and give the view the same onError as a
                // missing URL.
                Timber.d(it)
                view?.onError()
            })
    }

    /**
     * For example, video id "123" gives "livestream:123" when live and "vod:123" otherwise.
     */
    private fun videoIdToScope(videoId: String) = (if (configuration.isLive) "livestream:" else "vod:") + videoId

    companion object {
        /**
         * Adds the Bearer scheme prefix; it is used for both the user token and the scoped access
         * token.
         */
        private fun tokenToBearer(token: String) = "Bearer $token"

        // Prefers the "hlshdsec" launcher, falling back to the first one
        private fun streamingInfoMapping(info: LBTVStreamingInfo?): String {
            // A null info, launch info, launcher list or URL all produce an empty string.
            val streamLauncher = info?.launchInfo?.streamLauncher
            return (streamLauncher?.firstOrNull {
                it.playerAlias == "hlshdsec"
            } ?: streamLauncher?.getOrNull(0))
                ?.url ?: ""
        }

        // Picks the highest-bitrate content of the first video
        private fun vodInfoMapping(info: VodLaunchInfo?): String =
            info?.videos?.video?.getOrNull(0)?.media?.content?.sortedByDescending { it.bitrate }?.getOrNull(0)?.url ?: ""

    }

}
