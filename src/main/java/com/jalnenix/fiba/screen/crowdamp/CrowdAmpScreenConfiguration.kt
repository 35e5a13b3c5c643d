package com.jalnenix.fiba.screen.crowdamp

import com.jalnenix.fiba.R

class CrowdAmpScreenConfiguration : CrowdAmpScreenContract.Configuration {
    private val selectedItemId: Int = R.id.sidebar_crowd_amp
    override val authority: String = "crowdamp"
}
