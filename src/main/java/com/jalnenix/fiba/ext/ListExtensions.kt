/*
 * Helpers that add items into a list at a fixed spacing, wrap native ads before adding them, and
 * drop Video entries from mixed content lists.
 */
package com.jalnenix.fiba.ext

import com.google.android.gms.ads.formats.NativeAd
import com.jalnenix.fiba.admob.toIdentifiable
import io.swagger.client.model.Video

fun List<Any?>.insertPeriodically(
    items: List<Any?>,
    period: Int,
    atLeastOnce: Boolean
): List<Any?> {
    // Counts the items already placed, so each one is used once and adding stops when they run
    // out.
    var itemCount = 0
    return foldIndexed(ArrayList<Any?>()) { index, acc, e ->
        acc.apply {
            add(e)
            // The && binds before the ||. With period 2 and five elements, items follow indices 1
            // and 3. A list shorter than the period gets one item after its last element, and only
            // when atLeastOnce is set.
            val needToInsert =
                (index + 1) % period == 0 || index == this@insertPeriodically.size - 1 && this@insertPeriodically.size < period && atLeastOnce
            if (needToInsert && itemCount < items.size) add(items[itemCount++])
        }
    }
}

fun List<Any?>.insertAdPeriodically(
    items: List<NativeAd>,
    period: Int,
    atLeastOnce: Boolean
) = insertPeriodically(items.map { it.toIdentifiable() }, period, atLeastOnce)

fun List<Any?>.filterVideoTypes(
    includeYoutubeVideos: Boolean,
    startIndex: Int = 0
) = if (includeYoutubeVideos) this else filterIndexed { index, e ->
    index < startIndex || e !is Video
}

fun List<Any?>.insertAdOnLastPosition(items: List<NativeAd>) =
    insertAdPeriodically(items, Integer.MAX_VALUE, true)
