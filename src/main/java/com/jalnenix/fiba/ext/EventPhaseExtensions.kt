/*
 * Maps an event phase to its localized label: the four known phases get string resources, and any
 * other phase yields null.
 */
package com.jalnenix.fiba.ext

import android.content.res.Resources
import com.fiba.bcl.R
import io.swagger.client.model.EventPhase

fun EventPhase.getLabel(res: Resources): String? = when (this) {
    EventPhase.QUALIFICATION    -> res.getString(R.string.phase_quali);
    EventPhase.GROUP_PHASE      -> res.getString(R.string.phase_group);
    EventPhase.PLAY_OFFS        -> res.getString(R.string.phase_playoff);
    EventPhase.FINAL_PHASE      -> res.getString(R.string.phase_final);
    else                        -> null
}
