/*
 * Supplies one category's video feed: each request becomes a CategoryPage key for the Store with
 * the LBTV flag inside the key, and YouTube filtering is then applied to the fetched list.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.ext.filterVideoTypes
import com.jalnenix.fiba.screen.medialist.MediaListContract

import io.swagger.client.model.MediaItem
import io.swagger.client.model.VideoCategory

import rx.Observable

class CategoryVideoLoadingInteractor(
    private val category: VideoCategory,
    private val videoStore: Store<List<MediaItem>, CategoryPage>,
    private val categoryVideoFilter: CategoryVideoFilter
) : MediaListContract.MediaListInteractor {

    override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> {
        // Since the key is a data class holding includeLbtvVideos, the same offset and limit with
        // different flags are distinct keys.
        return videoStore
                .fetch(CategoryPage(
                        category,
                        offset,
                        limit,
                        categoryVideoFilter.includeLbtvVideos
                ))
                .filterVideoTypes(categoryVideoFilter.includeYoutubeVideos)
    }
}
