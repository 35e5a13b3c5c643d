/*
 * Claims a BootstrapHeroLiveModule only at position 0; this rule rejects the module at any later
 * position.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.BootstrapHeroLiveModule

internal object HeroLiveDelegateRule : DelegateRule {

    override fun suitFor(position: Int, data: Any) = position == 0 && data is BootstrapHeroLiveModule
}
