/*
 * Lets the delegate claim any list item that is a GameInfoVoting, whatever its position.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.common.data.adapter.delegate.DelegateRule

internal object GameInfoVotingRule : DelegateRule {
    override fun suitFor(position: Int, data: Any): Boolean = data is GameInfoVoting
}
