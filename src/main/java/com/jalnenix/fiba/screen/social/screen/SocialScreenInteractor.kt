/*
 * Serves one page of social posts per offset, using the offset as the Store key and passing
 * results through filterSocialPosts. The work is subscribed on the IO scheduler, so presenters
 * must observe on the main thread themselves.
 */
package com.jalnenix.fiba.screen.social.screen

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.ext.filterSocialPosts
import com.jalnenix.fiba.screen.social.base.SocialContract
import io.swagger.client.model.SocialPost
import rx.Observable
import rx.schedulers.Schedulers

class SocialScreenInteractor(private val socialStore: Store<List<SocialPost>, Int>) : SocialContract.SocialInteractor {
    override fun observeSocialFeed(offset: Int): Observable<List<SocialPost>> = socialStore.fetch(offset)
            .filterSocialPosts()
            .subscribeOn(Schedulers.io())
}
