/*
 * Dagger component that injects the web page activity; its Builder takes a WebPageScreenModule and
 * builds it.
 */
package com.jalnenix.fiba.screen.webview.webpage

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface WebPageComponent : ActivityComponent<WebPageScreenActivity> {

    interface Builder : ActivityComponentBuilder<WebPageScreenModule, WebPageComponent>

}
