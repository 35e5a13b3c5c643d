/*
 * Claims an Article only at position 0; this rule rejects Articles at any other position.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.Article

internal object HeroArticleDelegateRule : DelegateRule {

    override fun suitFor(position: Int, data: Any): Boolean = position == 0 && data is Article
}
