/*
 * Parcelable configuration that holds the optional tab to select. Its authority is "standings",
 * and applyParams returns the builder unchanged, so selectedTab is never written into the URI.
 */
package com.jalnenix.fiba.screen.standings

import android.net.Uri
import android.os.Parcelable
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import kotlinx.parcelize.Parcelize

@Parcelize
data class StandingsConfiguration(val selectedTab: StandingsTab? = null) : Parcelable, FibaConfiguration {

    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        return builder
    }

    override val authority: String get() {
        return "standings"
    }
}
