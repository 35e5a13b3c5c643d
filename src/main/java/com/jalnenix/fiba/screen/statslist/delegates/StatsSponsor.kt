/*
 * Wraps a sponsor logo as a list item with a fixed stable id. Because that id is the same for
 * every instance, equality and hashing in practice depend on the logo alone.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.ImageCloudinary

class StatsSponsor(internal val logo: ImageCloudinary) : Identifiable {

    constructor(logo: ImageCloudinary, marker: Byte) : this(logo)

    // Same stable id for every sponsor item
    private val id: Long = -2131362215L

    override fun getStableId(): Long =
        id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatsSponsor) return false
        return logo == other.logo && id == other.id
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, then mixes it with
        // the logo hash over the same fields equals compares.
        return logo.hashCode() * 31 + (id xor (id ushr 32)).toInt()
    }

    override fun toString(): String {
        return "StatsSponsor(logo=$logo, id=$id)"
    }
}
