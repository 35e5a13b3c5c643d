/*
 * Matches only rows with view type 0 that carry a Video, so the hero video delegate handles them.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.common.data.adapter.delegate.DelegateRule

import io.swagger.client.model.Video

internal object HeroVideoDelegateRule : DelegateRule{
    override fun suitFor(viewType: Int, data: Any): Boolean {
        return viewType == 0 && data is Video
    }
}
