/*
 * A FrameLayout header for the game centre that holds a mutable game type string and three text
 * colours for code in the same module to read.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.fiba.bcl.R

class GameCenterHeaderView : FrameLayout {

    internal var gameType: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each colour is resolved from resources with no theme on its first read and then cached for
     * the life of the view.
     */
    internal val primaryTextColor: Int by lazy { ResourcesCompat.getColor(resources, R.color.header_game_centre_text_primary_color, null) }
    internal val liveInfoTextColor: Int by lazy { ResourcesCompat.getColor(resources, R.color.live_game_info_header_color, null) }
    internal val liveInfoLiveLabelTextColor: Int by lazy {
        ResourcesCompat.getColor(
            resources,
            R.color.live_game_info_header_live_label_text_color,
            null
        )
    }
}
