/*
 * Pager adapter with one tab per video category. Each page is a new CategoryVideoFragment for its
 * category, and tab titles come from string resources picked per category. The activity replaces
 * items and then notifies, and getItemPosition decides which pages survive that change.
 */
package com.jalnenix.fiba.screen.videohub

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.fiba.bcl.R
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoFragment
import eu.inloop.pager.UpdatableFragmentPagerAdapter
import io.swagger.client.model.VideoCategory

class VideoHubPagerAdapter(
        fm: FragmentManager,
        private val resources: Resources
) : UpdatableFragmentPagerAdapter(fm) {

    internal var items: List<VideoCategory> = emptyList()

    override fun getItem(position: Int): Fragment {
        // A fresh fragment is made for the category at this position; out-of-range positions
        // throw.
        return CategoryVideoFragment.newInstance(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns the category's current index, or POSITION_NONE, which makes the pager drop that
     * page. For example, with items [ALL, TOP_5], TOP_5 gives 1 and HIGHLIGHTS gives
     * POSITION_NONE; any object that is not a VideoCategory also gives POSITION_NONE.
     */
    override fun getItemPosition(item: Any): Int {
        if (item is VideoCategory && items.contains(item)) {
            return items.indexOf(item)
        } else {
            return PagerAdapter.POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The when has no else branch, so it has to cover every VideoCategory value for this to
        // compile.
        return resources.getString(when (items[position]) {
            VideoCategory.ALL -> R.string.videos_tab_all_videos
            VideoCategory.HIGHLIGHTS -> R.string.videos_tab_highlights
            VideoCategory.TOP_10 -> R.string.videos_tab_top_ten
            VideoCategory.TOP_5 -> R.string.videos_tab_top_five
            VideoCategory.PRESS_CONFERENCE -> R.string.videos_tab_press_conference
            VideoCategory.MUST_WATCH -> R.string.videos_tab_must_watch
            VideoCategory.FULL_GAMES -> R.string.videos_tab_full_games
            VideoCategory.TOP_PLAYERS -> R.string.videos_tab_top_players
            VideoCategory.TOP_PLAYS -> R.string.videos_tab_top_plays
            VideoCategory.LBTV -> R.string.videos_tab_lbtv
            VideoCategory.FLYING_MOMENTS -> R.string.videos_tab_flying_moments
            VideoCategory.BUZZER_BEATERS -> R.string.videos_tab_buzzer_beaters
            VideoCategory.PLAYERS_OF_THE_GAME -> R.string.videos_tab_players_of_the_game
            VideoCategory.PLAYER_HIGHLIGHTS -> R.string.videos_tab_player_highlights
        })
    }
}
