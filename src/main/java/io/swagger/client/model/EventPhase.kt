/*
 * Lists the event phases a JSON payload can name, with Moshi mapping each hyphenated string to a
 * constant.
 */
package io.swagger.client.model

import com.squareup.moshi.Json

enum class EventPhase (val value: String) {

    @Json(name = "qualification")
    QUALIFICATION("qualification"),

    @Json(name = "group-phase")
    GROUP_PHASE("group-phase"),

    @Json(name = "play-offs")
    PLAY_OFFS("play-offs"),

    @Json(name = "final-phase")
    FINAL_PHASE("final-phase"),

    @Json(name = "africa-qualifiers")
    AFRICA_QUALIFIERS("africa-qualifiers"),

    @Json(name = "asia-qualifiers")
    ASIA_QUALIFIERS("asia-qualifiers"),

    @Json(name = "americas-qualifiers")
    AMERICAS_QUALIFIERS("americas-qualifiers"),

    @Json(name = "europe-qualifiers")
    EUROPE_QUALIFIERS("europe-qualifiers");

    /**
    * Returns the serialized [value] instead of the enum constant name.
    */
    override fun toString(): String = value

}
