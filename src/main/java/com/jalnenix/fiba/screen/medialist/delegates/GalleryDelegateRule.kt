/*
 * Sends only Gallery items to GalleryDelegate, whatever their position in the list.
 */
package com.jalnenix.fiba.screen.medialist.delegates

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.Gallery

internal object GalleryDelegateRule:DelegateRule{
public override fun suitFor(index:Int,data:Any):Boolean=data is Gallery
}
