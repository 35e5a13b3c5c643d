package com.jalnenix.fiba.screen.boxscore

interface BoxScoreParentComponent {

    /**
     * BoxScoreFragment.inject casts its component to this to create the subcomponent.
     */
    fun getBoxScoreComponent(module: BoxScoreModule): BoxScoreComponent?
}
