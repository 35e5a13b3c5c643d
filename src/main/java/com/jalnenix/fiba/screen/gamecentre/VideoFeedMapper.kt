/*
 * Maps a profile to its video list, giving an empty list when the profile or its videos are null.
 */
package com.jalnenix.fiba.screen.gamecentre

import io.swagger.client.model.GameProfile
import io.swagger.client.model.MediaItem
import rx.functions.Func1

internal class VideoFeedMapper : Func1<GameProfile?, List<MediaItem>?> {
    override fun call(profile: GameProfile?): List<MediaItem>? = profile?.videos ?: emptyList()
}
