/*
 * Holds one team's cumulated statistics for a named event and season. Moshi fills it from the JSON
 * keys given in each @Json annotation, and it is passed between Android components as a
 * Parcelable. All nineteen stats are nullable BigDecimals, so any stat may be missing while
 * eventName and season are always present. equals, hashCode and toString cover all twenty-one
 * fields. writeToParcel and CREATOR.createFromParcel must list those fields in the same order,
 * because the parcel stores values by position with no field names.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param eventName Event name
 * @param points Points
 * @param rebounds Rebounds
 * @param assists Assists
 * @param fieldGoals Field goals
 * @param fieldGoals2PointsMade 2 point field goals
 * @param fieldGoals2PointsAttempt 2 point field goals attempted
 * @param fieldGoals3PointsMade 3 point field goals
 * @param fieldGoals3PointsAttempt 3 point field goals attempted
 * @param freeThrows Free throws
 * @param offensiveRebounds Offensive Rebounds
 * @param defensiveRebounds Defensive Rebounds
 * @param turnovers Turnovers
 * @param steals Steals
 * @param blockedShots Blocked shots
 * @param personalFouls Personal fouls
 * @param efficiency Efficiency
 * @param plusMinus Plus minus
 */

class TeamStatsCumulated (
    @Json(name = "event-name")
    val eventName: kotlin.String, 
    @Json(name = "season")
    @JvmField
    val season: kotlin.Int, 
    @Json(name = "points")
    val points: java.math.BigDecimal?, 
    @Json(name = "rebounds")
    val rebounds: java.math.BigDecimal?, 
    @Json(name = "assists")
    val assists: java.math.BigDecimal?, 
    @Json(name = "field-goals")
    val fieldGoals: java.math.BigDecimal?, 
    @Json(name = "field-goals-2-points-made")
    val fieldGoals2PointsMade: java.math.BigDecimal?, 
    @Json(name = "field-goals-2-points-attempt")
    val fieldGoals2PointsAttempt: java.math.BigDecimal?, 
    @Json(name = "field-goals-2-points")
    val fieldGoals2Points: java.math.BigDecimal?, 
    @Json(name = "field-goals-3-points-made")
    val fieldGoals3PointsMade: java.math.BigDecimal?, 
    @Json(name = "field-goals-3-points-attempt")
    val fieldGoals3PointsAttempt: java.math.BigDecimal?, 
    @Json(name = "field-goals-3-points")
    val fieldGoals3Points: java.math.BigDecimal?, 
    @Json(name = "free-throws")
    val freeThrows: java.math.BigDecimal?, 
    @Json(name = "offensive-rebounds")
    val offensiveRebounds: java.math.BigDecimal?, 
    @Json(name = "defensive-rebounds")
    val defensiveRebounds: java.math.BigDecimal?, 
    @Json(name = "turnovers")
    val turnovers: java.math.BigDecimal?, 
    @Json(name = "steals")
    val steals: java.math.BigDecimal?, 
    @Json(name = "blocked-shots")
    val blockedShots: java.math.BigDecimal?, 
    @Json(name = "personal-fouls")
    val personalFouls: java.math.BigDecimal?, 
    @Json(name = "efficiency")
    val efficiency: java.math.BigDecimal?, 
    @Json(name = "plus-minus")
    val plusMinus: java.math.BigDecimal?
    ) : Parcelable {

    // Two instances are equal only when every field matches. The BigDecimal fields use
    // BigDecimal.equals, which also compares scale, so 2.0 and 2.00 count as different values. Two
    // nulls in the same field compare equal, since Kotlin == is null-safe.
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TeamStatsCumulated) return false

        return eventName == other.eventName &&
               season == other.season &&
               points == other.points &&
               rebounds == other.rebounds &&
               assists == other.assists &&
               fieldGoals == other.fieldGoals &&
               fieldGoals2PointsMade == other.fieldGoals2PointsMade &&
               fieldGoals2PointsAttempt == other.fieldGoals2PointsAttempt &&
               fieldGoals2Points == other.fieldGoals2Points &&
               fieldGoals3PointsMade == other.fieldGoals3PointsMade &&
               fieldGoals3PointsAttempt == other.fieldGoals3PointsAttempt &&
               fieldGoals3Points == other.fieldGoals3Points &&
               freeThrows == other.freeThrows &&
               offensiveRebounds == other.offensiveRebounds &&
               defensiveRebounds == other.defensiveRebounds &&
               turnovers == other.turnovers &&
               steals == other.steals &&
               blockedShots == other.blockedShots &&
               personalFouls == other.personalFouls &&
               efficiency == other.efficiency &&
               plusMinus == other.plusMinus
    }

    // Folds each field into the result with a multiply-by-31 step, in the same field order as
    // equals, so equal objects get equal hashes. season is added as its raw Int value. Example: if
    // eventName hashed to 1 and season were 5, the result is 31*1+5 = 36 before any stats are
    // folded in. Int arithmetic wraps silently on overflow.
    override fun hashCode(): kotlin.Int {
                var result = eventName.hashCode()
                result = 31 * result + season
                // A null stat adds 0, so an instance whose stats are all null still gets a hash
                // from eventName and season alone.
                result = 31 * result + (points?.hashCode() ?: 0)
                result = 31 * result + (rebounds?.hashCode() ?: 0)
                result = 31 * result + (assists?.hashCode() ?: 0)
                result = 31 * result + (fieldGoals?.hashCode() ?: 0)
                result = 31 * result + (fieldGoals2PointsMade?.hashCode() ?: 0)
                result = 31 * result + (fieldGoals2PointsAttempt?.hashCode() ?: 0)
                result = 31 * result + (fieldGoals2Points?.hashCode() ?: 0)
                result = 31 * result + (fieldGoals3PointsMade?.hashCode() ?: 0)
                result = 31 * result + (fieldGoals3PointsAttempt?.hashCode() ?: 0)
                result = 31 * result + (fieldGoals3Points?.hashCode() ?: 0)
                result = 31 * result + (freeThrows?.hashCode() ?: 0)
                result = 31 * result + (offensiveRebounds?.hashCode() ?: 0)
                result = 31 * result + (defensiveRebounds?.hashCode() ?: 0)
                result = 31 * result + (turnovers?.hashCode() ?: 0)
                result = 31 * result + (steals?.hashCode() ?: 0)
                result = 31 * result + (blockedShots?.hashCode() ?: 0)
                result = 31 * result + (personalFouls?.hashCode() ?: 0)
                result = 31 * result + (efficiency?.hashCode() ?: 0)
                result = 31 * result + (plusMinus?.hashCode() ?: 0)
                return result
    }

    // Prints every field by name. Null stats appear as the text null, and BigDecimal values keep
    // their scale, e.g. 12.50 rather than 12.5.
    override fun toString(): kotlin.String {
        return "TeamStatsCumulated(eventName=$eventName, season=$season, points=$points, rebounds=$rebounds, assists=$assists, fieldGoals=$fieldGoals, fieldGoals2PointsMade=$fieldGoals2PointsMade, fieldGoals2PointsAttempt=$fieldGoals2PointsAttempt, fieldGoals2Points=$fieldGoals2Points, fieldGoals3PointsMade=$fieldGoals3PointsMade, fieldGoals3PointsAttempt=$fieldGoals3PointsAttempt, fieldGoals3Points=$fieldGoals3Points, freeThrows=$freeThrows, offensiveRebounds=$offensiveRebounds, defensiveRebounds=$defensiveRebounds, turnovers=$turnovers, steals=$steals, blockedShots=$blockedShots, personalFouls=$personalFouls, efficiency=$efficiency, plusMinus=$plusMinus)"
    }

    // Returns 0 because nothing written to the parcel is a file descriptor or other special
    // object.
    override fun describeContents(): Int = 0

    // Writes fields by position. createFromParcel below reads them back in exactly this order, so
    // adding, removing or reordering a field here needs the same change there. flags is not
    // consulted.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(eventName)
        writeInt(season)
        // Each BigDecimal goes through writeSerializable, which also accepts null. This matches
        // the nullable casts on the read side.
        writeSerializable(points)
        writeSerializable(rebounds)
        writeSerializable(assists)
        writeSerializable(fieldGoals)
        writeSerializable(fieldGoals2PointsMade)
        writeSerializable(fieldGoals2PointsAttempt)
        writeSerializable(fieldGoals2Points)
        writeSerializable(fieldGoals3PointsMade)
        writeSerializable(fieldGoals3PointsAttempt)
        writeSerializable(fieldGoals3Points)
        writeSerializable(freeThrows)
        writeSerializable(offensiveRebounds)
        writeSerializable(defensiveRebounds)
        writeSerializable(turnovers)
        writeSerializable(steals)
        writeSerializable(blockedShots)
        writeSerializable(personalFouls)
        writeSerializable(efficiency)
        writeSerializable(plusMinus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamStatsCumulated> = object : Parcelable.Creator<TeamStatsCumulated> {
            // Rebuilds an instance by reading values in the order writeToParcel wrote them: one
            // string, one int, then the nineteen BigDecimals. Each BigDecimal is cast with as
            // BigDecimal?, so a null written for a missing stat comes back as null.
            override fun createFromParcel(source: Parcel): TeamStatsCumulated = with(source){
                TeamStatsCumulated(
                     readString() ,
                     readInt() ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? ,
                     readSerializable() as java.math.BigDecimal? 
                )
            }

            // Returns an array of the requested size filled with nulls, which Parcel fills when it
            // reads arrays of this type.
            override fun newArray(size: Int): Array<TeamStatsCumulated?> = arrayOfNulls(size)
        }
    }
}
