package com.jalnenix.fiba.screen.playbyplay

interface PlayByPlayParentComponent {

    /**
     * PlayByPlayFragment.inject casts its component to this to create the subcomponent.
     */
    fun getPlayByPlayComponent(module: PlayByPlayModule): PlayByPlayComponent
}
