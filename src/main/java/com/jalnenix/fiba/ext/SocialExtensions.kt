/*
 * Removes posts whose network name is in the build-time filter list from each emitted list, and
 * keeps the order of the rest.
 */
package com.jalnenix.fiba.ext

import com.jalnenix.fiba.BuildConfig
import io.swagger.client.model.SocialPost
import rx.Observable

fun Observable<List<SocialPost>>.filterSocialPosts(): Observable<List<SocialPost>> = map { origList ->
    origList.filterTo(ArrayList()) { post ->
        post.network.toString() !in BuildConfig.SOCIAL_NETWORKS_TO_FILTER
    }
}
