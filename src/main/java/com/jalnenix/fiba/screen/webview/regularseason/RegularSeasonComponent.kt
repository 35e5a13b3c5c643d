/*
 * Declares the injection component for RegularSeasonActivity and the builder that takes a
 * RegularSeasonModule to create it.
 */
package com.jalnenix.fiba.screen.webview.regularseason

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface RegularSeasonComponent : ActivityComponent<RegularSeasonActivity> {
    interface Builder : ActivityComponentBuilder<RegularSeasonModule, RegularSeasonComponent>
}
