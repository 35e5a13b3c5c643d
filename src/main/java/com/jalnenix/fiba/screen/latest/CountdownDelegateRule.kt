/*
 * Claims every TipOffCountdown item for the countdown delegate, whatever its list position.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.common.data.adapter.delegate.DelegateRule

internal object CountdownDelegateRule : DelegateRule {

    override fun suitFor(position: Int, data: Any): Boolean = data is TipOffCountdown
}
