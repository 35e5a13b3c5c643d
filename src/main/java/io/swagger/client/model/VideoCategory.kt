/*
 * Lists the video categories. Each constant is tied to one hyphenated string, which Moshi uses for
 * JSON through @Json and which value also holds.
 */
package io.swagger.client.model

import com.squareup.moshi.Json

enum class VideoCategory(val value: String) {
    @Json(name = "all") ALL("all"),@Json(name = "highlights") HIGHLIGHTS("highlights"),@Json(name = "top-10") TOP_10("top-10"),@Json(name = "top-5") TOP_5("top-5"),@Json(name = "press-conference") PRESS_CONFERENCE("press-conference"),@Json(name = "must-watch") MUST_WATCH("must-watch"),@Json(name = "full-games") FULL_GAMES("full-games"),@Json(name = "top-players") TOP_PLAYERS("top-players"),@Json(name = "top-plays") TOP_PLAYS("top-plays"),@Json(name = "lbtv") LBTV("lbtv"),@Json(name = "flying-moments") FLYING_MOMENTS("flying-moments"),@Json(name = "buzzer-beaters") BUZZER_BEATERS("buzzer-beaters"),@Json(name = "players-of-the-game") PLAYERS_OF_THE_GAME("players-of-the-game"),@Json(name = "player-highlights") PLAYER_HIGHLIGHTS("player-highlights");

    /**
     * Returns that string, so TOP_10 prints as top-10. String templates therefore yield the JSON
     * form rather than the constant name.
     */
    override fun toString(): kotlin.String = value.toString()
}
