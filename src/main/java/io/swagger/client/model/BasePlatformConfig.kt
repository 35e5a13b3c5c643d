package io.swagger.client.model

import android.os.Parcelable

/**
 * interface description: Some fields that are likely will be supported by any kind of a platform configuration, for example: Mobile, Web, FireTvs, etc.
 *
 */
interface BasePlatformConfig: Parcelable
