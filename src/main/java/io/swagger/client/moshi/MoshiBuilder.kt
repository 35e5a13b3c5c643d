/*
 * Sets up a shared Moshi builder that decodes and encodes polymorphic model types by a
 * discriminator property, and handles BigDecimal and Date values. Moshi asks factories in the
 * order they are added, so the runtime-type factory claims the five base types before
 * KotlinJsonAdapterFactory sees them. The subtype adapters it delegates to are then looked up on
 * the same Moshi instance and reach KotlinJsonAdapterFactory.
 */
package io.swagger.client.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter
import com.squareup.moshi.ToJson

import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.Game
import io.swagger.client.model.GroupBrackets
import io.swagger.client.model.GroupBracketsHomeAway
import io.swagger.client.model.GroupBracketsSingleGame
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.LiveGame
import io.swagger.client.model.MediaItem
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame
import io.swagger.client.model.StaticCard
import io.swagger.client.model.StaticCardAction
import io.swagger.client.model.StaticCardActionExternal
import io.swagger.client.model.StaticCardActionInternal
import io.swagger.client.model.StaticCardActionStaticContent
import io.swagger.client.model.StaticCardActionStaticHub
import io.swagger.client.model.StaticCardWithActions
import io.swagger.client.model.StaticCardWithImage
import io.swagger.client.model.Video
import io.swagger.client.moshi.RuntimeTypeAdapterFactory.RuntimeType

import java.math.BigDecimal
import java.util.Date

/**
 * Each RuntimeType pairs a base class with the JSON property that names the concrete class. For
 * example, an object with "game-type": "live-game", read as Game, is decoded by LiveGame's
 * adapter.
 */
val moshiBuilder: Moshi.Builder =
  Moshi.Builder()
    .add(
      RuntimeTypeAdapterFactory()
        .withRuntimeType(
          RuntimeType(Game::class.java, "game-type")
            .withSubtype(PostGame::class.java, "post-game")
            .withSubtype(PreGame::class.java, "pre-game")
            .withSubtype(LiveGame::class.java, "live-game"),
        )
        .withRuntimeType(
          RuntimeType(GroupBrackets::class.java, "group-brackets-type")
            .withSubtype(GroupBracketsSingleGame::class.java, "group-brackets-single-game")
            .withSubtype(GroupBracketsHomeAway::class.java, "group-brackets-home-away"),
        )
        .withRuntimeType(
          RuntimeType(MediaItem::class.java, "media-item-type")
            .withSubtype(Article::class.java, "article")
            .withSubtype(Video::class.java, "video")
            .withSubtype(Gallery::class.java, "gallery")
            .withSubtype(LbtvVideo::class.java, "lbtv-video"),
        )
        .withRuntimeType(
          RuntimeType(StaticCard::class.java, "static-card-type")
            .withSubtype(StaticCardWithImage::class.java, "static-card-with-image")
            .withSubtype(StaticCardWithActions::class.java, "static-card-with-actions"),
        )
        .withRuntimeType(
          RuntimeType(StaticCardAction::class.java, "static-card-action-type")
            .withSubtype(StaticCardActionStaticHub::class.java, "static-card-action-static-hub")
            .withSubtype(StaticCardActionExternal::class.java, "static-card-action-external")
            .withSubtype(StaticCardActionInternal::class.java, "static-card-action-internal")
            .withSubtype(StaticCardActionStaticContent::class.java, "static-card-action-static-content"),
        ),
    )
    .add(KotlinJsonAdapterFactory())
    .add(object {
      // The value is written as a JSON string from toString, so BigDecimal("1E+3") comes out as
      // "1E+3".
      @ToJson
      fun toJson(value: BigDecimal): String {
        return value.toString()
      }

      // Because the parameter is Any, Moshi first reads a JSON string as a String and a JSON
      // number as a Double. A number 10 therefore becomes "10.0" and BigDecimal 10.0, and a number
      // goes through double precision before conversion.
      @FromJson
      fun fromJson(value: Any): BigDecimal {
        return BigDecimal(value.toString())
      }
    })
    .add(Date::class.java, Rfc3339DateJsonAdapter())
