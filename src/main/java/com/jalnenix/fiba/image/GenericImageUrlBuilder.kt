/*
 * Maps generic image models straight to URL strings without needing a view size. ImageGeneric and
 * ImageGenericSized supply a stored link, ImageResource becomes an asset-scheme URI, and any other
 * type throws IllegalArgumentException.
 */
package com.jalnenix.fiba.image

import android.net.Uri

import com.jalnenix.common.image.ImageUrlBuilder

import io.swagger.client.model.ImageGeneric
import io.swagger.client.model.ImageGenericSized
import io.swagger.client.model.ImageResource

class GenericImageUrlBuilder : ImageUrlBuilder {

  override fun isSizeNecessary(imageModel: Any): Boolean {
    return false
  }

  override fun buildUrl(imageModel: Any, width: Int, height: Int): String {
    return when (imageModel) {
      is ImageGeneric -> imageModel.link
      is ImageGenericSized -> imageModel.picture.link
      is ImageResource -> Uri.Builder().scheme("asset").appendPath("staticpages").appendPath("image")
        .appendPath((imageModel as ImageResource).name).build().toString()
      else -> throw IllegalArgumentException("Image type is not supported: ${imageModel.javaClass}")
    }
  }
}
