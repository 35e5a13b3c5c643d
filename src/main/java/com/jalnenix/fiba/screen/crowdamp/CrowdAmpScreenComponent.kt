/*
 * Declares the activity-scoped Dagger subcomponent that injects CrowdAmpScreenActivity from
 * CrowdAmpScreenModule. The activity casts its generic component builder to this Builder.
 */
package com.jalnenix.fiba.screen.crowdamp

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.activity.di.ActivityScope

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [CrowdAmpScreenModule::class])
interface CrowdAmpScreenComponent : ActivityComponent<CrowdAmpScreenActivity> {
    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder<CrowdAmpScreenModule, CrowdAmpScreenComponent>
}
