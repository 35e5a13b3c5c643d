package com.jalnenix.fiba.screen.brackets

/**
 * The screen component that hosts BracketsFragment; the fragment casts its component to this.
 */
interface BracketsParentComponent {
    val bracketsComponent: BracketsComponent
}
