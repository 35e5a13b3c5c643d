/*
 * Injection component for ArticleScreenActivity; its Builder takes an ArticleScreenModule and
 * builds this component.
 */
package com.jalnenix.fiba.screen.article

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface ArticleScreenComponent : ActivityComponent<ArticleScreenActivity> {

    interface Builder : ActivityComponentBuilder<ArticleScreenModule, ArticleScreenComponent>

}
