/*
 * Hosts one WebView (id web_view) that subclasses fill with a page, sends page events back to the
 * screen presenter, and can log every navigation, error and console message. The presenter drives
 * it through the view contract: onLoading hides the web view, loadUrl starts the load, and when
 * the WebView reports onPageFinished the activity calls the presenter's onScreenLoaded, which in
 * the base presenter calls onLoaded to show the web view again. Subclasses decide link handling
 * through the two overrideUrlLoading hooks and turn logging on through useExtraLogging. Each
 * method looks the view up by id, so the content layout must contain web_view.
 */
package com.jalnenix.fiba.screen.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.CallSuper

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

import timber.log.Timber

/**
 * Base screen that shows a page in a web view.
 */
abstract class WebScreenActivity : FibaActivity(), WebScreenContract.View {

	override fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_web

	/**
	 * Final, so subclasses cannot change how a url reaches the WebView; the view is looked up on
	 * every call rather than kept in a field, so this works only after the content layout is set.
	 */
	final override fun loadUrl(url: String) = findViewById<WebView>(R.id.web_view).loadUrl(url)

	@SuppressLint("SetJavaScriptEnabled")
	@CallSuper
	override fun bindViews() {
		super.bindViews()
		// The client must be installed before the first loadUrl, or that page's link clicks and
		// its onPageFinished would go to the default client and the presenter would never hear
		// that the screen loaded.
		findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(view, url, favicon)
				if (useExtraLogging()) {
					Timber.d("onPageStarted(). url: $url")
				}
			}

			// This can fire more than once for one page, for example after a redirect, and each
			// call reaches onScreenLoaded; if the presenter is null the web view stays invisible.
			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				if (useExtraLogging()) {
					Timber.d("onPageFinished(). url: $url")
				}
				(screenPresenter as WebScreenContract.Presenter?)?.onScreenLoaded()
			}

			// Older platforms call this string variant; a null from the hook falls through to the
			// WebViewClient default, which lets the WebView load the url itself.
			override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
				return overrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)
			}

			// Newer platforms call this request variant; when overrideUrlLoadingRequest returns
			// null, the WebViewClient default passes the request's url to the string variant
			// above, so overrideUrlLoading still decides on those platforms.
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				return overrideUrlLoadingRequest(request) ?: super.shouldOverrideUrlLoading(view, request)
			}


			override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
				super.onReceivedError(view, errorCode, description, failingUrl)
				if (useExtraLogging()) {
					Timber.d("onReceivedError(). code: $errorCode; desc: $description; failingUrl: $failingUrl")
				}
			}

			@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
			override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
				super.onReceivedError(view, request, error)
				if (useExtraLogging() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
					val requestUrl: Uri? = request?.url
					val errorCode: Int?
					val desc: CharSequence?
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
						errorCode = error?.errorCode
						desc = error?.description
					} else {
						errorCode = null
						desc = null
					}
					Timber.d("onReceivedError(). code: $errorCode; desc: $desc;" +
							" requestUrl: $requestUrl")
				}
			}

			@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
			override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
				super.onReceivedHttpError(view, request, errorResponse)
				if (useExtraLogging() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
					val requestUrl: Uri? = request?.url
					val statusCode: Int? = errorResponse?.statusCode
					val reasonPhrase: CharSequence? = errorResponse?.reasonPhrase
					Timber.d("onReceivedHttpError(). url; $requestUrl; code: $statusCode;" +
							"reason: $reasonPhrase")
				}
			}

			// The default WebViewClient handling cancels the load on an SSL error, so this
			// override only adds logging.
			override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
				super.onReceivedSslError(view, handler, error)

				if (useExtraLogging()) {
					Timber.d("onReceivedSslError(). url; ${error?.url}; errStr: ${error?.toString()}")
				}
			}

			override fun onLoadResource(view: WebView?, url: String?) {
				super.onLoadResource(view, url)
				if (useExtraLogging()) {
					Timber.d("onLoadResource(). url: $url")
				}
			}
		}

		// These settings apply to the same WebView whose client was set above; the mixed content
		// mode setting exists only from API 21, hence the version check.
		with(findViewById<WebView>(R.id.web_view)) {
			settings.javaScriptEnabled = true
			settings.domStorageEnabled = true
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
			}
			webChromeClient = object : WebChromeClient() {
				override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
					super.onConsoleMessage(message, lineNumber, sourceID)
					if (useExtraLogging()) {
						Timber.d("onConsoleMessage. message: $message; lineNumber: $lineNumber;" +
								"sourceID: $sourceID")
					}
				}
			}
		}
	}

	/**
	 * Called when need to override url loading. Should return <code>true</code> if the url is handled
	 * by the activity itself, or <code>null</code> to use the default handling.
	 */
	protected open fun overrideUrlLoading(view: WebView, url: String): Boolean? = null

	protected open fun overrideUrlLoadingRequest(request: WebResourceRequest?): Boolean? = null

	/**
	 * Off by default; each logging branch calls it on every callback, so a subclass may switch
	 * logging while the screen runs.
	 */
	protected open fun useExtraLogging(): Boolean = false

	@CallSuper
	override final fun onLoading() {
		super.onLoading()
		// INVISIBLE rather than GONE keeps the web view's layout space while the page loads, so
		// the screen does not shift when it is shown.
		findViewById<WebView>(R.id.web_view).visibility = View.INVISIBLE
	}

	@CallSuper
	override final fun onLoaded() {
		super.onLoaded()
		findViewById<WebView>(R.id.web_view).visibility = View.VISIBLE
	}
}
