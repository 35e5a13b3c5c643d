/*
 * Accepts any StatsSponsor, whatever the id argument, for StatsSponsorDelegate.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import com.jalnenix.common.data.adapter.delegate.DelegateRule

internal object StatsSponsorRule : DelegateRule {
    override fun suitFor(id: Int, data: Any): Boolean {
        return data is StatsSponsor
    }
}
