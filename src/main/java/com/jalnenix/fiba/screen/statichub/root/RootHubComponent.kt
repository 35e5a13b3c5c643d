/*
 * Component for RootHubActivity whose builder takes both a StaticHubModule and a RootHubModule.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.statichub.StaticHubModule

interface RootHubComponent : ActivityComponent<RootHubActivity> {
	interface Builder : ActivityComponentBuilder<StaticHubModule, RootHubComponent> {
		/**
		 * Returns the base builder type, so call it before activityModule and build.
		 */
		fun rootHubModule(module: RootHubModule): ActivityComponentBuilder<StaticHubModule, RootHubComponent>
	}
}
