/*
 * Declares the per-activity Dagger subcomponent that injects LicensesScreenActivity from
 * LicensesScreenModule; its Builder is what the activity casts and fills with the module in
 * createScreenComponent.
 */
package com.jalnenix.fiba.screen.licenses

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.activity.di.PerActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [LicensesScreenModule::class])
interface LicensesScreenComponent :
    ActivityComponent<LicensesScreenActivity> {

    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder<LicensesScreenModule, LicensesScreenComponent>
}
