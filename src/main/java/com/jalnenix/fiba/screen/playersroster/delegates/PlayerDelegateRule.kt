/*
 * Routes an item to PlayerDelegate whenever it is a Player, whatever its list position.
 */
package com.jalnenix.fiba.screen.playersroster.delegates

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.Player

internal object PlayerDelegateRule : DelegateRule {

    override fun suitFor(position: Int, data: Any): Boolean {
        return data is Player
    }
}
