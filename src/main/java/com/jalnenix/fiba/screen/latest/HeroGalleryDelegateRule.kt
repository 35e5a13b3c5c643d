/*
 * Claims a Gallery only at position 0; this rule rejects Galleries at any other position.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.Gallery

internal object HeroGalleryDelegateRule : DelegateRule {

    override fun suitFor(position: Int, data: Any): Boolean = position == 0 && data is Gallery
}
