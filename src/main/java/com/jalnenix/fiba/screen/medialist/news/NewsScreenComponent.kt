/*
 * Declares the injector for NewsScreenActivity and its builder, which takes a NewsScreenModule;
 * createScreenComponent in the activity casts to that builder.
 */
package com.jalnenix.fiba.screen.medialist.news

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

/**
 * Component responsible for providing dependencies for NewsScreen.
 */
interface NewsScreenComponent : ActivityComponent<NewsScreenActivity> {

    interface Builder : ActivityComponentBuilder<NewsScreenModule, NewsScreenComponent>

}
