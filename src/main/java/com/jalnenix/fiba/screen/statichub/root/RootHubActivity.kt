/*
 * Hosts the root static hub with bottom navigation: it parses a RootHubConfiguration, builds the
 * RootHubComponent from a RootHubModule and a StaticHubModule, lets that component inject the
 * activity, and once views are bound hands the screen presenter to the bottom navigation bar.
 * Titles go to the toolbar.
 */
package com.jalnenix.fiba.screen.statichub.root

import android.os.Parcelable

import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.statichub.StaticHubActivity
import com.jalnenix.fiba.screen.statichub.StaticHubModule

class RootHubActivity : StaticHubActivity() {

	override fun inject(component: Any?) {
		(component as RootHubComponent?)?.injectMembers(this)
	}

	/**
	 * Routes the hub title into the toolbar through the setupToolbar helper.
	 */
	override fun setTitle(title: String) {
		setupToolbar(title = title)
	}

	override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, configuration: Parcelable?): Any {

		val rootHubConfiguration = prepareConfiguration(configuration, { RootHubConfiguration.create(it) }) as RootHubConfiguration
		val staticHubConfiguration = prepareConfiguration(configuration, { RootHubConfiguration.create(it) }) as RootHubConfiguration
		// Both modules are set before build, with rootHubModule first because it returns the base
		// builder type.
		return (componentBuilder as RootHubComponent.Builder)
				.rootHubModule(RootHubModule(rootHubConfiguration))
				.activityModule(StaticHubModule(this, staticHubConfiguration))
				.build()
	}

	override fun bindViews() {
		super.bindViews()
		// Runs after super.bindViews; the cast throws ClassCastException unless the screen
		// presenter implements BottomNavigationContract.Presenter, as RootHubPresenter does.
		findViewById<BottomNavigationLayout>(R.id.bottom_navigation)
				.presenter = screenPresenter as BottomNavigationContract.Presenter
	}

	/**
	 * The layout comes from com.fiba.bcl.R, while bottom_navigation resolves through the imported
	 * com.jalnenix.fiba.R.
	 */
	override fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_root_hub
}
