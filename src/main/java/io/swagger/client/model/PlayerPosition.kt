/*
 * Lists basketball positions. Moshi maps each hyphenated JSON string to its constant through
 * @Json, and toString returns that same string rather than the constant name.
 */
package io.swagger.client.model

import com.squareup.moshi.Json

@Suppress("EnumEntryName")
public enum class PlayerPosition(val value: kotlin.String) {

    @Json(name = "point-guard")
    POINT_GUARD("point-guard"),

    @Json(name = "shooting-guard")
    SHOOTING_GUARD("shooting-guard"),

    @Json(name = "guard")
    GUARD("guard"),

    @Json(name = "center")
    CENTER("center"),

    @Json(name = "forward")
    FORWARD("forward"),

    @Json(name = "power-forward")
    POWER_FORWARD("power-forward"),

    @Json(name = "small-forward")
    SMALL_FORWARD("small-forward");

    override fun toString(): String = value
}
