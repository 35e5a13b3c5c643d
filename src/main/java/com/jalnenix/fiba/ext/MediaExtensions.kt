/*
 * Runs the list Video filter on each emitted media list, and passes the stream through unchanged
 * when YouTube videos are kept.
 */
package com.jalnenix.fiba.ext

import io.swagger.client.model.MediaItem
import rx.Observable

fun Observable<List<MediaItem>>.filterVideoTypes(includeYoutubeVideos: Boolean): Observable<List<MediaItem>> =
    if (includeYoutubeVideos) this else map { mediaItems ->
        mediaItems.filterVideoTypes(includeYoutubeVideos).map { it as MediaItem }
    }
