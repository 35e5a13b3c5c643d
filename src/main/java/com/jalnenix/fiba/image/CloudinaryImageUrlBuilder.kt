/*
 * Builds Cloudinary image URLs for ImageCloudinary models on top of the shared base builder.
 * getSource turns the public id into the source path, and createConfig reads view attributes into
 * the transformation. When a nonzero border colour is set, createConfig swaps the inherited
 * transformation for a fit crop with a 1 px border. buildUrl then spots that border in the
 * generated transformation text and asks for a smaller image so the border still fits the view.
 * fillTransformation adds webp fetch format and quality 80 to the transformation it is given.
 */
package com.jalnenix.fiba.image

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.cloudinary.Cloudinary
import com.cloudinary.Transformation
import com.jalnenix.common.image.ConfigurableImageUrlBuilder
import com.jalnenix.common.image.cloudinary.BaseCloudinaryImageUrlBuilder
import com.jalnenix.common.image.cloudinary.CloudinaryCropMode
import com.jalnenix.fiba.R

import io.swagger.client.model.ImageCloudinary

import timber.log.Timber

class CloudinaryImageUrlBuilder(cloudinary: Cloudinary) :
  BaseCloudinaryImageUrlBuilder<ImageCloudinary>(cloudinary, ImageCloudinary::class.java) {

  override fun getSource(imageModel: ImageCloudinary): String {
    var builder = StringBuilder(imageModel.publicId)

    // A leading slash is dropped, so "/team/logo" becomes "team/logo"; the emptiness check keeps
    // builder[0] from failing on an empty id.
    if (!TextUtils.isEmpty(builder) && builder[0] == '/') {
      builder = StringBuilder(builder.deleteCharAt(0).toString())
    }

    // Optional path prefix for the public id; none is applied here
    val folder: String? = null
    val format = if (!TextUtils.isEmpty(folder) && folder!![0] == '/') {
      folder.replaceFirst("/", "")
    } else {
      null
    }

    if (!TextUtils.isEmpty(format)) {
      if (format!![0] != '/') {
        if (format.endsWith("/")) {
          builder.insert(0, format)
        } else {
          builder.insert(0, "/")
          builder.insert(0, format)
        }
      }
    }

    return builder.toString()
  }

  override fun getType(imageModel: ImageCloudinary): String? {
    return null
  }

  override fun isViewSizeNecessary(imageModel: ImageCloudinary): Boolean {
    return true
  }

  @SuppressLint("Recycle")
  override fun createConfig(context: Context, attrSet: AttributeSet?, defStyleAttr: Int): Transformation<*>? {
    var transformation = super.createConfig(context, attrSet, defStyleAttr)

    val attrs = context.obtainStyledAttributes(attrSet, R.styleable.Cloudinary, defStyleAttr, 0)
    if (attrs != null) {
      // getColor falls back to 0 when the attribute is absent, and a value of 0 is read as "no
      // border".
      val borderColor = kotlin.run { val color = attrs.getColor(0, 0); if (color == 0) null else color }
      if (borderColor != null) {
        // The ARGB int is written as unpadded hex, so 0xFFFF0000 becomes "#ffff0000".
        val borderColorHex = "#" + Integer.toHexString(borderColor)
        attrs.recycle()

        // The transformation from super is discarded and replaced, not extended.
        transformation = Transformation<Transformation<*>>()
          .crop(CloudinaryCropMode.FIT.cropMode)
          .border(TRANSFORMATION_FLAG_BORDER_WIDTH_PX, borderColorHex)
      }
    }

    return transformation
  }

  override fun buildUrl(imageModel: Any?, width: Int, height: Int): String {
    val configModel = imageModel as? ConfigurableImageUrlBuilder.ImageModelWithConfig

    val transformation = configModel?.config as? Transformation<*>
    // The border added in createConfig is detected by this marker in the generated transformation
    // string; a missing or null config means no border adjustment.
    val configSize = if (transformation != null) {
      (transformation.generate() ?: "").contains(TRANSFORMATION_FLAG_BORDER_WIDTH_PX_PROPERTY)
    } else {
      false
    }

    val url: String
    if (configSize) {
      // The border sits on both sides, so with width 1 a 100x60 view requests 98x58.
      val borderAddition = TRANSFORMATION_FLAG_BORDER_WIDTH_PX * 2
      url = super.buildUrl(imageModel, width - borderAddition, height - borderAddition)
    } else {
      url = super.buildUrl(imageModel, width, height)
    }
    Timber.d("Image url: $url")
    return url
  }

  /**
   * The same format and quality are set whatever the model holds.
   */
  override fun fillTransformation(transformation: Transformation<*>, imageModel: ImageCloudinary) {
    transformation.fetchFormat(DEFAULT_CLOUDINARY_FETCH_FORMAT).quality(DEFAULT_CLOUDINARY_QUALITY)
  }

  companion object {
    private val DEFAULT_CLOUDINARY_FETCH_FORMAT = "webp"
    private val DEFAULT_CLOUDINARY_QUALITY = "80"

    private val TRANSFORMATION_FLAG_BORDER_WIDTH_PX_PROPERTY = "px_solid_rgb"
    private val TRANSFORMATION_FLAG_BORDER_WIDTH_PX = 1
  }
}
