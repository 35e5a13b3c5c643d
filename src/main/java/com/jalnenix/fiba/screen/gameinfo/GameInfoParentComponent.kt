package com.jalnenix.fiba.screen.gameinfo

/**
 * The screen component that hosts GameInfoFragment; the fragment casts its component to this.
 */
interface GameInfoParentComponent {
    val gameInfoComponent: GameInfoComponent
}
