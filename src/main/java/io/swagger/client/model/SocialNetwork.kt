/*
 * Three social networks, each read from and written as its lowercase JSON name by Moshi.
 */
package io.swagger.client.model

import com.squareup.moshi.Json

enum class SocialNetwork {

    @Json(name = "twitter")
    TWITTER,

    @Json(name = "facebook")
    FACEBOOK,

    @Json(name = "instagram")
    INSTAGRAM

}
