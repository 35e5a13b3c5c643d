/*
 * Activity for a generic web page screen. It builds its component from the builder plus the screen
 * configuration, then injects itself. It shows a back icon on the toolbar once views are bound.
 */
package com.jalnenix.fiba.screen.webview.webpage

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class WebPageScreenActivity : WebScreenActivity(), WebPageScreenContract.View {
	override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, configuration: Parcelable?): Any {
		// Smart cast that throws ClassCastException if a different builder is passed.
		componentBuilder as WebPageComponent.Builder
		return componentBuilder.activityModule(
				WebPageScreenModule(
						this as AppCompatActivity,
						prepareConfiguration(configuration, { WebPageScreenContract.Configuration.create(it) }) as WebPageScreenContract.Configuration
				)
		).build()
	}

	override fun inject(screenComponent: Any?) {
		// A null component leaves the activity uninjected rather than failing.
		if (null != screenComponent) {
			(screenComponent as WebPageComponent).injectMembers(this)
		}
	}

	override fun setTitle(title: String) {
		// The qualified super picks the WebScreenActivity implementation for the contract's
		// setTitle.
		super<WebScreenActivity>.setTitle(title)
	}

	override fun bindViews() {
		super.bindViews()
		setupToolbar(homeIconRes = R.drawable.back_icon)
	}
}
