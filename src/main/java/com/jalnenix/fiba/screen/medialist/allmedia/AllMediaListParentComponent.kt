package com.jalnenix.fiba.screen.medialist.allmedia

/**
 * A screen component that hosts AllMediaFragment; the fragment casts its component to this.
 */
interface AllMediaListParentComponent {

    fun getMediaListComponent(module: AllMediaListModule): AllMediaListComponent
}
