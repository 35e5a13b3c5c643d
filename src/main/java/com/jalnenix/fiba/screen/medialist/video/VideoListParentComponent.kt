package com.jalnenix.fiba.screen.medialist.video

/**
 * A screen component that hosts VideoListFragment; the fragment casts its component to this.
 */
interface VideoListParentComponent {

    fun getVideoListComponent(module: VideoListModule): VideoListComponent
}
