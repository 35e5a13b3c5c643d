/*
 * One spinner entry: display name, event phase and selection flag.
 */
package com.jalnenix.fiba.screen.groupphase

import io.swagger.client.model.EventPhase

data class GroupPhaseOption(
    val name: String,
    val phase: EventPhase,
    val selected: Boolean
)
