/*
 * Store key for one page of category videos, including the LBTV inclusion flag.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import io.swagger.client.model.VideoCategory

data class CategoryPage(
    val category: VideoCategory,
    val offset: Int,
    val count: Int,
    val includeLbtvVideos: Boolean
)
