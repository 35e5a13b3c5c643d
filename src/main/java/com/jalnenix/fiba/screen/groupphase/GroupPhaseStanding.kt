package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.GroupStanding
import java.util.Random

data class GroupPhaseStanding(

    val groupStanding: GroupStanding,

    val favorite: Boolean

) : Identifiable {

    /**
     * A standing without a team gets a new random id on every call, so its id is not stable.
     */
    override fun getStableId() = groupStanding.team?.id ?: Random().nextLong()

}
