/*
 * Matches any ImageCloudinary item and ignores the id argument, so MotionImageDelegate claims
 * every such item it is offered.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.ImageCloudinary

internal object MotionImageRule : DelegateRule {
    override fun suitFor(id: Int, data: Any): Boolean {
        return data is ImageCloudinary
    }
}
