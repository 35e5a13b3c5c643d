/*
 * Activity component that injects PageHubActivity; its Builder takes a StaticHubModule and builds
 * the component used in PageHubActivity.createScreenComponent.
 */
package com.jalnenix.fiba.screen.statichub.page

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.statichub.StaticHubModule

interface PageHubComponent : ActivityComponent<PageHubActivity> {
	interface Builder : ActivityComponentBuilder<StaticHubModule, PageHubComponent>
}
