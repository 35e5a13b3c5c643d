/*
 * Component for PlayersScreenActivity; its Builder takes a PlayersScreenModule and is what the
 * activity casts its builder to.
 */
package com.jalnenix.fiba.screen.players

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface PlayersScreenComponent : ActivityComponent<PlayersScreenActivity> {

    interface Builder : ActivityComponentBuilder<PlayersScreenModule, PlayersScreenComponent>
}
