/*
 * Activity component for the standings screen that also acts as parent for the brackets and group
 * phase components. StandingsActivity feeds its Builder a StandingsModule.
 */
package com.jalnenix.fiba.screen.standings

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.brackets.BracketsParentComponent
import com.jalnenix.fiba.screen.groupphase.GroupPhaseParentComponent

/**
 * See [ActivityComponent]
 */
interface StandingsComponent : ActivityComponent<StandingsActivity>, BracketsParentComponent, GroupPhaseParentComponent {

    interface Builder : ActivityComponentBuilder<StandingsModule, StandingsComponent>

}
