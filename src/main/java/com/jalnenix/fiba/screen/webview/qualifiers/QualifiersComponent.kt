/*
 * Declares the injection component that fills QualifiersActivity's members, with a builder that
 * takes QualifiersModule.
 */
package com.jalnenix.fiba.screen.webview.qualifiers

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface QualifiersComponent : ActivityComponent<QualifiersActivity> {
    interface Builder : ActivityComponentBuilder<QualifiersModule, QualifiersComponent>
}
