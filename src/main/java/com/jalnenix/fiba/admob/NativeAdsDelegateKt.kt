/*
 * Wraps a native ad as an IdentifiableAd, keeping it only when it is a content ad and storing null
 * otherwise.
 */
@file:JvmName("NativeAdsDelegateKt")

package com.jalnenix.fiba.admob

import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeContentAd

fun NativeAd.toIdentifiable(): IdentifiableAd {
    return IdentifiableAd(this as? NativeContentAd)
}
