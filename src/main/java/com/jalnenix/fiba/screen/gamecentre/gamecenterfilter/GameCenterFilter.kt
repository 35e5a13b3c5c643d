/*
 * Defines the fixed set of game-centre tabs as an enum, each constant supplying a title string
 * resource, a fixed text label from getAnalyticsPostfix, and a method that builds its page
 * fragment. GameCenterFiltersPagerAdapter lists the constants in declaration order and uses each
 * ordinal as the page's item id, so reordering or inserting constants changes both the tab order
 * and the ids.
 */
package com.jalnenix.fiba.screen.gamecentre.gamecenterfilter

import android.content.Context

import androidx.fragment.app.Fragment

import com.fiba.bcl.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.boxscore.BoxScoreFragment
import com.jalnenix.fiba.screen.gameinfo.GameInfoFragment
import com.jalnenix.fiba.screen.gamestats.GameStatsFragment
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment
import com.jalnenix.fiba.screen.medialist.video.VideoListFragment
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayFragment
import com.jalnenix.fiba.screen.social.fragment.SocialFragment

/**
 * Each constant overrides the three FragmentTab methods in its own body rather than taking
 * constructor parameters.
 */
enum class GameCenterFilter : FragmentTab {

    INFO {

        override fun getTitleRes(): Int {
            return R.string.game_tabs_info
        }

        override fun getAnalyticsPostfix(): String {
            // The labels are hard-coded English strings, not resources, so they stay the same
            // whatever the device locale.
            return "Game Info"
        }

        override fun createFragment(context: Context): Fragment {
            // Fragment.instantiate builds a new instance by reflection from the class name on
            // every call, with no arguments bundle set, so the target fragment needs a public
            // no-argument constructor or the call throws Fragment.InstantiationException.
            return Fragment.instantiate(context, GameInfoFragment::class.java.name)
        }
    },
    PLAY_BY_PLAY {

        override fun getTitleRes(): Int {
            return R.string.game_tabs_play_by_play
        }

        override fun getAnalyticsPostfix(): String {
            return "Play by Play"
        }

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, PlayByPlayFragment::class.java.name)
        }
    },
    STATS {
        override fun getTitleRes(): Int {
            return R.string.game_tabs_stats
        }

        override fun getAnalyticsPostfix(): String {
            return "Stats"
        }

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, GameStatsFragment::class.java.name)
        }
    },
    BOX_SCORES {

        override fun getTitleRes(): Int {
            return R.string.game_tabs_box_scores
        }

        override fun getAnalyticsPostfix(): String {
            return "Box Score"
        }

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, BoxScoreFragment::class.java.name)
        }
    },
    VIDEOS {

        override fun getTitleRes(): Int {
            return R.string.game_tabs_videos
        }

        override fun getAnalyticsPostfix(): String {
            return "Videos"
        }

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, VideoListFragment::class.java.name)
        }
    },
    MEDIA {

        override fun getTitleRes(): Int {
            return R.string.game_tabs_media
        }

        override fun getAnalyticsPostfix(): String {
            return "Media"
        }

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, AllMediaFragment::class.java.name)
        }
    },
    /**
     * SOCIAL is declared last, so its ordinal is 6 (INFO is 0) and it gets the highest item id in
     * the pager.
     */
    SOCIAL {

        override fun getTitleRes(): Int {
            return R.string.game_tabs_social
        }

        override fun getAnalyticsPostfix(): String {
            return "Social"
        }

        override fun createFragment(context: Context): Fragment {
            return Fragment.instantiate(context, SocialFragment::class.java.name)
        }
    }
}
