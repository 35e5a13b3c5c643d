/*
 * Serves a team's media feed by fetching the TeamProfile for the fixed team id from the store and
 * emitting only its media list, so the media screen reuses the profile data.
 */
package com.jalnenix.fiba.screen.teamprofile.interactors

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.screen.medialist.MediaListContract
import io.swagger.client.model.MediaItem
import io.swagger.client.model.TeamProfile
import rx.Observable

class TeamProfileMediaListInteractor(private val id: Long,
                                     private val teamProfileStore: Store<TeamProfile, Long>
) : MediaListContract.MediaListInteractor {

	override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> =
			teamProfileStore.get(id).map { it.media }
}
