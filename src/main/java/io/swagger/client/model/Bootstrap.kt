/*
 * Maps a bootstrap configuration payload from hyphenated JSON keys onto one immutable Kotlin
 * object, and lets Android pass that object between components as a Parcelable. Moshi fills the
 * properties through their @Json names, while writeToParcel and the nested Creator flatten and
 * rebuild every property by hand. The two methods share an implicit layout: each value is written
 * and read at the same position with the same encoding, since a Parcel stores no field names.
 * Nested configuration objects are written inline by their own parcel code, and nullable objects
 * are preceded by an int presence marker.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class Bootstrap(

    @Json(name = "android")
    val android: PlatformConfig,

    @Json(name = "ios")
    val ios: PlatformConfigIos,

    @Json(name = "feeds")
    val feeds: FeedsConfig,

    @Json(name = "cloudinary")
    val cloudinary: CloudinaryConfig,

    @Json(name = "countdown-sponsor-logo")
    val countdownSponsorLogo: ImageCloudinary?,

    @Json(name = "stats-sponsor-logo")
    val statsSponsorLogo: ImageCloudinary?,

    @Json(name = "hero-live-module")
    val heroLiveModule: BootstrapHeroLiveModule,

    @Json(name = "max-favorite-teams")
    val maxFavoriteTeams: Int,

    @Json(name = "max-favorite-players")
    val maxFavoritePlayers: Int,

    @Json(name = "live-update-interval")
    val liveUpdateInterval: Int,

    @Json(name = "voting-sponsor-logo")
    val votingSponsorLogo: ImageCloudinary?,

    @Json(name = "basketball-houses")
    val basketballHouses: Map<String, String>,

    @Json(name = "crowdamp")
    val crowdamp: ApplicationLaunchInfo?,

    @Json(name = "event-guide")
    val eventGuide: Map<String, String>,

    @Json(name = "fan-zones")
    val fanZones: Map<String, String>,

    @Json(name = "official-program")
    val officialProgram: Map<String, String>,

    @Json(name = "play-and-win")
    val playAndWin: Map<String, String>,

    @Json(name = "play-of-the-week")
    val playOfTheWeek: Map<String, String>,

    @Json(name = "qualifiers")
    val qualifiers: Map<String, String>,

    @Json(name = "regular-season")
    val regularSeason: Map<String, String>,

    @Json(name = "stats-leaders")
    val statsLeaders: Map<String, String>,

    @Json(name = "tickets")
    val tickets: Map<String, String>,

    @Json(name = "trophy-tour")
    val trophyTour: Map<String, String>,

    @Json(name = "draw-url")
    val drawUrl: Map<String, String>,

    @Json(name = "lbtv-vod-domain-mapping")
    val lbtvVodDomainMapping: Map<String, String>,

    @Json(name = "lbtv-web-auth")
    val lbtvWebAuth: LbtvWebAuthConfig,

    @Json(name = "live-basketball-tv-url")
    val liveBasketballTvUrl: String,

    @Json(name = "download-app-url")
    val downloadAppUrl: String,

    @Json(name = "webview-base-url")
    val webviewBaseUrl: String?,

    @Json(name = "internal-urls")
    val internalUrls: List<String>?
) : Parcelable {

    // Returning 0 declares that the flattened form holds no special objects, such as file
    // descriptors.
    override fun describeContents(): Int  = 0

    // The write order here is the read order in createFromParcel. Adding, removing or reordering a
    // property means changing both methods in the same way, or every later value is read from the
    // wrong offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Non-null nested objects are written inline with no marker. Their own readers must
        // consume exactly what these calls produce.
        android.writeToParcel(parcel, 0)

        ios.writeToParcel(parcel, 0)

        feeds.writeToParcel(parcel, 0)

        cloudinary.writeToParcel(parcel, 0)
        // A nullable object is written as 1 followed by its fields, or as 0 alone. For example, a
        // missing countdown logo and a present stats logo write 0, then 1, then the stats logo's
        // fields. The reader maps any nonzero marker back to an object.
        if (countdownSponsorLogo != null) {
            parcel.writeInt(1)
            countdownSponsorLogo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (statsSponsorLogo != null) {
            parcel.writeInt(1)
            statsSponsorLogo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        heroLiveModule.writeToParcel(parcel, 0)

        // The three limits and the update interval are plain ints with no marker, because their
        // types cannot be null.
        parcel.writeInt(maxFavoriteTeams)

        parcel.writeInt(maxFavoritePlayers)

        parcel.writeInt(liveUpdateInterval)
        if (votingSponsorLogo != null) {
            parcel.writeInt(1)
            votingSponsorLogo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // Each string map is written as its entry count followed by alternating key and value. For
        // example, {"a":"x","b":"y"} becomes 2, "a", "x", "b", "y", and an empty map writes only
        // 0. Entries follow the map's iteration order.
        parcel.writeInt(basketballHouses.size)
        for (entry in basketballHouses) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        // The crowdamp launch info uses the same 1/0 presence marker as the sponsor logos.
        if (crowdamp != null) {
            parcel.writeInt(1)
            crowdamp.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(eventGuide.size)
        for (entry in eventGuide) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(fanZones.size)
        for (entry in fanZones) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(officialProgram.size)
        for (entry in officialProgram) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(playAndWin.size)
        for (entry in playAndWin) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(playOfTheWeek.size)
        for (entry in playOfTheWeek) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(qualifiers.size)
        for (entry in qualifiers) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(regularSeason.size)
        for (entry in regularSeason) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(statsLeaders.size)
        for (entry in statsLeaders) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(tickets.size)
        for (entry in tickets) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(trophyTour.size)
        for (entry in trophyTour) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(drawUrl.size)
        for (entry in drawUrl) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(lbtvVodDomainMapping.size)
        for (entry in lbtvVodDomainMapping) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        // Unlike the logos, the web auth config is non-null, so it is written inline without a
        // presence marker.
        lbtvWebAuth.writeToParcel(parcel, 0)

        parcel.writeString(liveBasketballTvUrl)

        parcel.writeString(downloadAppUrl)

        // No marker is needed here: Parcel.writeString records null itself, and readString returns
        // it as null.
        parcel.writeString(webviewBaseUrl)

        // writeStringList stores a null list as length -1. createStringArrayList turns that back
        // into null, and turns any other length into a list of that many strings.
        parcel.writeStringList(internalUrls)
    }

    // Rebuilds a Bootstrap by reading the parcel strictly from front to back, mirroring
    // writeToParcel.
    class Creator : Parcelable.Creator<Bootstrap> {

        /**
         * Kotlin evaluates these named arguments in the order they are written at the call site,
         * not in the constructor's declaration order. Their textual order must therefore match the
         * write order exactly. Each readInt that tests a presence marker consumes that marker
         * before the object's fields are read.
         */
        override fun createFromParcel(parcel: Parcel): Bootstrap =
            Bootstrap(

                android = PlatformConfig.CREATOR.createFromParcel(parcel),

                ios = PlatformConfigIos.CREATOR.createFromParcel(parcel),

                feeds = FeedsConfig.CREATOR.createFromParcel(parcel),

                cloudinary = CloudinaryConfig.CREATOR.createFromParcel(parcel),
                countdownSponsorLogo = if (parcel.readInt() != 0) ImageCloudinary.CREATOR.createFromParcel(parcel) else null,
                statsSponsorLogo = if (parcel.readInt() != 0) ImageCloudinary.CREATOR.createFromParcel(parcel) else null,

                heroLiveModule = parcelableCreator<BootstrapHeroLiveModule>().createFromParcel(parcel),

                maxFavoriteTeams = parcel.readInt(),

                maxFavoritePlayers = parcel.readInt(),

                liveUpdateInterval = parcel.readInt(),
                votingSponsorLogo = if (parcel.readInt() != 0) ImageCloudinary.CREATOR.createFromParcel(parcel) else null,

                basketballHouses = (0 until parcel.readInt()).associate {
                    // The count is read once to bound the range. In each pair the key is read
                    // before the value, because the left side of `to` is evaluated first.
                    // associate keeps the order in which pairs were read, and a repeated key would
                    // keep its last value.
                    parcel.readString() to parcel.readString()
                },
                crowdamp = if (parcel.readInt() != 0) parcelableCreator<ApplicationLaunchInfo>().createFromParcel(parcel) else null,

                eventGuide = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                fanZones = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                officialProgram = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                playAndWin = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                playOfTheWeek = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                qualifiers = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                regularSeason = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                statsLeaders = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                tickets = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                trophyTour = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                drawUrl = (0 until parcel.readInt()).associate {
                    parcel.readString() to parcel.readString()
                },

                lbtvVodDomainMapping = (0 until parcel.readInt()).associate {
                    // This is the last map. The web auth object and the three strings that follow
                    // must be read in the same order in which they were written after this map.
                    parcel.readString() to parcel.readString()
                },

                lbtvWebAuth = LbtvWebAuthConfig.CREATOR.createFromParcel(parcel),

                liveBasketballTvUrl = parcel.readString(),

                downloadAppUrl = parcel.readString(),

                webviewBaseUrl = parcel.readString(),

                internalUrls = parcel.createStringArrayList()
            )

        /**
         * Fills the new array with nulls, as Parcelable.Creator requires for typed arrays that are
         * filled later.
         */
        override fun newArray(size: Int): Array<Bootstrap?> = arrayOfNulls(size)
    }

    // The companion holds the single shared Creator instance.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Bootstrap> = Creator()
    }
}
