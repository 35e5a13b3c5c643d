package com.jalnenix.fiba.screen.playbyplay

/**
 * The screen component that hosts PlayByPlayFragment; the fragment casts its component to this.
 */
interface PlayByPlayParentComponent {
    fun getPlayByPlayComponent(module: PlayByPlayModule): PlayByPlayComponent
}
