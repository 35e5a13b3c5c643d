/*
 * Declares the injection component for the player profile screen. It injects PlayerProfileActivity
 * and is also the parent component for the media list and stats list screens; its Builder takes a
 * PlayerProfileModule.
 */
package com.jalnenix.fiba.screen.playerprofile

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListParentComponent
import com.jalnenix.fiba.screen.statslist.StatsListParentComponent

interface PlayerProfileComponent : ActivityComponent<PlayerProfileActivity>,
    AllMediaListParentComponent,
    StatsListParentComponent {

    interface Builder : ActivityComponentBuilder<PlayerProfileModule, PlayerProfileComponent>
}
