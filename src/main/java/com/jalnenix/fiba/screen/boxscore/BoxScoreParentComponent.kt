package com.jalnenix.fiba.screen.boxscore

/**
 * The screen component that hosts BoxScoreFragment; the fragment casts its component to this.
 */
interface BoxScoreParentComponent {
    fun getBoxScoreComponent(module: BoxScoreModule): BoxScoreComponent
}
