package com.jalnenix.fiba.screen.webview.playoftheweek

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

/**
 * Component which is responsible for delegating injections to `PlayOfTheWeekActivity`
 */
interface PlayOfTheWeekComponent : ActivityComponent<PlayOfTheWeekActivity> {

	interface Builder : ActivityComponentBuilder<PlayOfTheWeekModule, PlayOfTheWeekComponent>

}
