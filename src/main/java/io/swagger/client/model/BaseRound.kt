package io.swagger.client.model

import android.os.Parcelable

/**
 * interface description: Some fields that are likely being supported by any fixtured event, for example: Football, Baseball, Tennis, Golf, etc.
 *
 */
interface BaseRound : Parcelable
