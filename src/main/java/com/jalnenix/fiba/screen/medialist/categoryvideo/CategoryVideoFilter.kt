/*
 * Pair of flags choosing which video kinds a category feed includes.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

data class CategoryVideoFilter(
    internal val includeLbtvVideos: Boolean,
    internal val includeYoutubeVideos: Boolean
)
