package com.jalnenix.fiba.screen.medialist.categoryvideo

/**
 * A screen component that hosts CategoryVideoFragment; the fragment casts its component to this.
 */
interface CategoryVideoParentComponent {

    fun getCategoryVideoComponent(module: CategoryVideoModule): CategoryVideoComponent
}
