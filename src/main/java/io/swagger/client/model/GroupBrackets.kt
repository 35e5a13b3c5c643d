package io.swagger.client.model

/**
 * Model for all the group brackets
 *
 * @param groupBracketsType The brackets type
 */

interface GroupBrackets : android.os.Parcelable {

    /**
     * Each shown implementation writes this value first when parceled.
     */
    val groupBracketsType: String
}
