/*
 * Loads a bundled JSON asset chosen by language and content id, parses it into StaticContent, and
 * emits it once through an rx Single.
 */
package com.jalnenix.fiba.screen.staticcontent

import android.content.Context

import com.squareup.moshi.Moshi

import io.swagger.client.model.StaticContent

import okio.Okio

import rx.Single

class AssetsStaticContentLoadingInteractor(
    private val context: Context,
    private val moshi: Moshi,
    private val lang: String
) : StaticContentContract.LoadingInteractor {
    override fun load(contentId: String): Single<StaticContent> {
        return Single.create<StaticContent> { subscriber ->
            try {
                // With lang "en" and contentId "about", this opens
                // staticpages/feed/static-content.en.about.json.
                val source = Okio.buffer(Okio.source(context.assets.open("staticpages/feed/static-content.$lang.$contentId.json")))
                try {
                    subscriber.onSuccess(moshi.adapter(StaticContent::class.java).fromJson(source.readUtf8()))
                } finally {
                    source.close()
                }
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }
    }
}
