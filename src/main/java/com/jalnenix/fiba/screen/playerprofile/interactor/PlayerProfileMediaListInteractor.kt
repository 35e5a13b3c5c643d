/*
 * Feeds the media list screen from one player's cached profile: the Store lookup by the
 * constructor's id is mapped to that profile's media items.
 */
package com.jalnenix.fiba.screen.playerprofile.interactor

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.medialist.MediaListContract
import io.swagger.client.model.MediaItem
import io.swagger.client.model.PlayerProfile
import rx.Observable

class PlayerProfileMediaListInteractor(private val id: Long,
                                       private val playerProfileStore: @JvmSuppressWildcards Store<PlayerProfile, Long>)
    : MediaListContract.MediaListInteractor {

    /**
     * Offset and limit are ignored, so every call returns the profile's whole media list rather
     * than one page.
     */
    override fun observeMediaFeed(@Suppress("UNUSED_PARAMETER") offset: Int,
                                  @Suppress("UNUSED_PARAMETER") limit: Int): Observable<List<MediaItem>> =
            playerProfileStore.get(id).map(PlayerProfile::media)
}
