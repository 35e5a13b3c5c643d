/*
 * Dagger-style component and builder contract for the teams screen, taking TeamsScreenModule.
 */
package com.jalnenix.fiba.screen.teams

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface TeamsScreenComponent : ActivityComponent<TeamsScreenActivity> {
	interface Builder : ActivityComponentBuilder<TeamsScreenModule, TeamsScreenComponent>
}
