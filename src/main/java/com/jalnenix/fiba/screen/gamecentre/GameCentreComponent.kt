/*
 * Declares the injection component for GameCentreActivity. It extends the parent-component
 * interfaces of the box score, game info, game stats, all-media, video, play-by-play and social
 * screens, so one instance of it can be passed wherever any of those parents is expected.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.boxscore.BoxScoreParentComponent
import com.jalnenix.fiba.screen.gameinfo.GameInfoParentComponent
import com.jalnenix.fiba.screen.gamestats.GameStatsParentComponent
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListParentComponent
import com.jalnenix.fiba.screen.medialist.video.VideoListParentComponent
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayParentComponent
import com.jalnenix.fiba.screen.social.fragment.SocialFragmentParentComponent

interface GameCentreComponent
    : ActivityComponent<GameCentreActivity>,
        BoxScoreParentComponent,
        GameInfoParentComponent,
        GameStatsParentComponent,
        AllMediaListParentComponent,
        VideoListParentComponent,
        PlayByPlayParentComponent,
        SocialFragmentParentComponent {

    interface Builder : ActivityComponentBuilder<GameCentreModule, GameCentreComponent>
}
