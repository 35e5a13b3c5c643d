/*
 * Supplies BoxScoreStatsDelegate with its rule for which list items it binds.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.IdentifiableItem

import io.swagger.client.model.BoxScore
import io.swagger.client.model.PlayerBoxScore

// Accepts wrapped team or player box score items.
internal object BoxScoreStatsRule : DelegateRule {

    /**
     * The item is checked only after the wrapper check passes. Unwrapped box scores fail the
     * check, and the position is ignored.
     */
    override fun suitFor(position: Int, data: Any): Boolean {
        return data is IdentifiableItem<*>
                && (data.item is BoxScore
                        || data.item is PlayerBoxScore)
    }
}
