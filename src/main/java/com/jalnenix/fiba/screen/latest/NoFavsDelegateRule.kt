/*
 * Matches a simple delegate item whose delegateViewType is the select-favorites id, and ignores
 * the viewType argument.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.fiba.R

internal object NoFavsDelegateRule : DelegateRule {
    override fun suitFor(viewType: Int, data: Any): Boolean {
        return data is IdentifiableSimpleDelegateItem && data.delegateViewType == R.id.delegate_latest_select_favorites
    }
}
