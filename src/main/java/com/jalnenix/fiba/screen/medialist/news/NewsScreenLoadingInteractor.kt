package com.jalnenix.fiba.screen.medialist.news

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.medialist.MediaListContract
import io.swagger.client.model.Article
import io.swagger.client.model.MediaItem
import rx.Observable

/**
 * Interactor responsible for loading new pages based on requested page size and offset
 */
class NewsScreenLoadingInteractor(
    private val newsStore: Store<List<Article>, Pair<Int, Int>>
) : MediaListContract.MediaListInteractor {

    /**
     * Each (offset, limit) pair is a separate store key. The inner map only retypes each Article
     * as MediaItem and leaves the list contents unchanged.
     */
    override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> {
        return newsStore
            .fetch(Pair(offset, limit))
            .map { item -> item.map { it } }
    }
}
