/*
 * loadAd emits lists of native ads for a requested count, and prefetch emits only Unit.
 */
package com.jalnenix.fiba.admob

import com.google.android.gms.ads.formats.NativeAd
import rx.Observable

interface AdmobLoader {

    fun loadAd(count : Int): Observable<List<NativeAd>>

    fun prefetch(): Observable<Unit>
}
