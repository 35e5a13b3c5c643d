/*
 * Loads one static hub page from the bundled app assets as a one-shot Single. The file is chosen
 * by language and hub name, read whole as UTF-8, and parsed with Moshi into a StaticHub.
 */
package com.jalnenix.fiba.screen.statichub

import android.content.Context

import com.squareup.moshi.Moshi

import io.swagger.client.model.StaticHub

import okio.Okio

import rx.Single

class AssetsStaticHubLoadingInteractor(
        private val context: Context,
        private val moshi: Moshi,
        private val lang: String
) : StaticHubContract.LoadingInteractor {

    override fun load(hubName: String): Single<StaticHub> {
        // All of the work runs when the Single is subscribed, on the subscribing thread. Any
        // failure, such as a missing asset or malformed JSON, reaches onError.
        return Single.create { singleSubscriber ->
            try {
                // For lang "en" and hubName "x" this opens staticpages/feed/static-hub.en.x.json.
                val source = Okio.buffer(Okio.source(context.assets.open("staticpages/feed/static-hub.$lang.$hubName.json")))
                try {
                    singleSubscriber.onSuccess(moshi.adapter(StaticHub::class.java).fromJson(source.readUtf8()))
                } finally {
                    source.close()
                }
            } catch (e: Exception) {
                singleSubscriber.onError(e)
            }
        }
    }

}
