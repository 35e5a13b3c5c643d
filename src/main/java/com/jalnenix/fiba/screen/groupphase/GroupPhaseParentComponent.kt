package com.jalnenix.fiba.screen.groupphase

/**
 * The screen component that hosts GroupPhaseFragment; the fragment casts its component to this.
 */
interface GroupPhaseParentComponent {
    val groupPhaseComponent: GroupPhaseComponent
}
