/*
 * Sends Video and LbtvVideo items to VideoDelegate by type alone. Items of any other type are not
 * matched, and the index is ignored.
 */
package com.jalnenix.fiba.screen.medialist.delegates

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.Video

internal object VideoDelegateRule:DelegateRule{
public override fun suitFor(index:Int,data:Any):Boolean=(data is Video||data is LbtvVideo)
}
