package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.GroupStanding
import java.util.Random

data class GroupPhaseStanding(

    val groupStanding: GroupStanding,

    val favorite: Boolean

) : Identifiable {

    /**
     * A standing without a team gets an id derived from the standing's content, so it stays the same across calls.
     */
    override fun getStableId() = groupStanding.team?.id ?: Random(groupStanding.hashCode().toLong()).nextLong()

}
