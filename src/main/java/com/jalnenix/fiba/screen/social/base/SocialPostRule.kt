/*
 * Matches any SocialPost at any position, so SocialAdapterDelegate handles every post.
 */
package com.jalnenix.fiba.screen.social.base

import com.jalnenix.common.data.adapter.delegate.DelegateRule

import io.swagger.client.model.SocialPost

internal object SocialPostRule : DelegateRule {
	override fun suitFor(position: Int, data: Any) = data is SocialPost
}
