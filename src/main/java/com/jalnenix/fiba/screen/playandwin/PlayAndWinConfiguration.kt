/*
 * Holds the Play and Win page URL, taken either from bootstrap data by language or from the url
 * parameter of an incoming URI. applyParams writes that same parameter back, so the URI
 * constructor can read what applyParams produced.
 */
package com.jalnenix.fiba.screen.playandwin

import android.net.Uri
import android.os.Build
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract
import io.swagger.client.model.Bootstrap
import java.util.Locale

class PlayAndWinConfiguration private constructor(
	private val playAndWinUrl: String?
) : InternalWebPageContract.Configuration {

	constructor(bootstrap: Bootstrap, lang: String) : this(bootstrap.playAndWin[lang] ?: bootstrap.playAndWin[Locale.ENGLISH.language])

	constructor(uri: Uri) : this(
		uri.getQueryParameter("url")
	)

	/**
	 * Only API 19 exactly gets the bare page URL; any other version uses the contract's default
	 * uri.
	 */
	override val uri: Uri
		get() = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
			pageUrl().toUri()
		} else {
			super.uri
		}

	override fun applyParams(builder: Uri.Builder): Uri.Builder {
		return builder.appendQueryParameter("url", pageUrl())
	}

	/**
	 * Throws when neither source supplied a URL.
	 */
	override fun pageUrl() = playAndWinUrl ?: throw NullPointerException("Play And Win URL.")

	override fun getSelectedItemId(): Int = R.id.sidebar_play_and_win

	override fun getAnalyticsScreen(): String {
		return "Play and Win"
	}

	override val authority: String get() = "playandwin"
}
