/*
 * Keeps a buffer of native ads loaded through an AdLoader and hands them out in batches.
 * Construction builds the loader and starts the first load; each loaded ad goes into prefetchedAds
 * and then either serves the first waiting requester, triggers another load, or signals
 * prefetchCompleteSubject. loadAd serves from the buffer when it holds enough ads; otherwise it
 * registers an AdRequester on subscribe and waits for requestSubject to emit a pair addressed to
 * it. fetchingInProgress allows one load at a time, and failures retry until failAttempts
 * consecutive failures, when waiting requesters get whatever is buffered.
 */
package com.jalnenix.fiba.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.jalnenix.fiba.debug.DebuggableSettings
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID

class PrefetchAdmobLoader(
    context: Context,
    unitId: String,
    private val adTypes: Set<AdmobNativeAdType> = AdmobNativeAdType.values().toSet(),
    var prefetchCount: Int = 1,
    private val testDevices: List<String> = emptyList(),
    val failAttempts: Int = 3,
    private val debuggableSettings: DebuggableSettings? = null
) : AdmobLoader {

    /**
     * Counts consecutive load failures; reset to zero by any successful load and after giving up.
     */
    var failCount = 0
    /**
     * Set by fetch and cleared by both the load and failure callbacks, so overlapping loadAd calls
     * on adLoader are not issued.
     */
    var fetchingInProgress = false

    private val adLoader: AdLoader
    /**
     * Every loadAd subscriber sees every emission and keeps only the pair whose requester is its
     * own.
     */
    val requestSubject = PublishSubject.create<Pair<AdRequester, List<NativeAd>>>()
    val prefetchCompleteSubject = PublishSubject.create<Unit>()

    val prefetchedAds = mutableListOf<NativeAd>()
    /**
     * Pending requesters in subscription order; onAdLoaded only ever checks the first one.
     */
    val requesterList = mutableListOf<AdRequester>()

    init {
        val builder = AdLoader.Builder(context, unitId).apply {
            if (adTypes.contains(AdmobNativeAdType.CONTENT)) {
                forContentAd { onAdLoaded(it) }
            }
            if (adTypes.contains(AdmobNativeAdType.INSTALL)) {
                forAppInstallAd { onAdLoaded(it) }
            }
            withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    fetchingInProgress = false
                    Timber.d("AdmobLoader: Ad loading failed, error code: $errorCode")
                    failCount++
                    when {
                        failCount >= failAttempts -> {
                            // Give up: hand every waiting requester whatever has been prefetched so far
                            Timber.d("AdmobLoader: ads won't be shown due many failures.")
                            // A copy is iterated because delivery triggers doOnNext, which removes
                            // the requester from requesterList during the loop.
                            requesterList
                                .toList()
                                .forEach {
                                    requestSubject.onNext(it to utilize(prefetchedAds, it.requestCount))
                                }
                            prefetchCompleteSubject.onNext(Unit)
                            failCount = 0
                        }
                        // Retries only while under the failure limit and the buffer is short of
                        // prefetchCount; otherwise the counter resets and loading stops until the
                        // next fetch call.
                        failCount < failAttempts && prefetchedAds.size < prefetchCount -> fetch()
                        else -> failCount = 0
                    }
                }
            })
            // Asks the SDK to return image URLs for image assets.
            withNativeAdOptions(NativeAdOptions.Builder()
                .setReturnUrlsForImageAssets(true)
                .build()
            )
        }
        adLoader = builder.build()
        fetch()
    }

    override fun loadAd(count: Int): Observable<List<NativeAd>> {
        return when {
            count <= 0 -> {
                Timber.i("AdmobLoader: no ads provided.")
                Observable.just(emptyList())
            }
            // A larger request raises prefetchCount for all later refills. Example: prefetchCount
            // 1, one ad buffered, loadAd(3) sets prefetchCount to 3 and waits for two more loads.
            count > prefetchCount -> {
                prefetchCount = count
                if (prefetchedAds.size >= count) {
                    Timber.d("AdmobLoader: prefetched items consumed.")
                    Observable.just(utilize(prefetchedAds, count))
                } else {
                    Timber.d("AdmobLoader: not enough prefetched items, register for updates.")
                    val requester = AdRequester(count)

                    return requestSubject
                        .doOnSubscribe {
                            // Registration and the load start only on subscribe, so an observable
                            // that is never subscribed leaves requesterList untouched.
                            requesterList.add(requester)
                            fetch()
                        }
                        .doOnUnsubscribe { Timber.d("AdmobLoader: remove $requester on unsubscribe ${requesterList.remove(requester)}.") }
                        .asObservable()
                        .filter {
                            it.first === requester
                        }
                        .doOnNext {
                            // The stream does not complete after delivery; it ends when the
                            // subscriber unsubscribes.
                            Timber.d("AdmobLoader: remove $requester on delivery ${requesterList.remove(requester)}.")
                        }
                        .map { it.second }
                }
            }
            prefetchedAds.size >= count -> {
                Timber.d("AdmobLoader: prefetched items consumed.")
                Observable.just(utilize(prefetchedAds, count))
            }
            else -> {
                Timber.d("AdmobLoader: not enough prefetched items, register for updates.")
                val requester = AdRequester(count)
                requestSubject
                    .doOnSubscribe {
                        requesterList.add(requester)
                        fetch()
                    }
                    .doOnUnsubscribe { Timber.d("AdmobLoader: remove $requester on unsubscribe ${requesterList.remove(requester)}.") }
                    .asObservable()
                    .filter { it.first === requester }
                    .doOnNext { Timber.d("AdmobLoader: remove $requester on delivery ${requesterList.remove(requester)}.") }
                    .map { it.second }
            }
        }
    }

    /**
     * Emits at once when the buffer already holds prefetchCount ads, otherwise waits for the next
     * completion signal.
     */
    override fun prefetch(): Observable<Unit> {
        return if (prefetchedAds.size >= prefetchCount) {
            prefetchCompleteSubject
                .asObservable()
                .startWith(Unit)
        } else {
            prefetchCompleteSubject
                .asObservable()
        }
    }

    /**
     * Each call builds a fresh request carrying every configured test device.
     */
    fun fetch() = when {
        !fetchingInProgress -> {
            fetchingInProgress = true
            Timber.d("AdmobLoader: Fetching new item.")
            adLoader.loadAd(
                with(PublisherAdRequest.Builder()) {
                    testDevices.forEach {
                        addTestDevice(it)
                    }
                    build()
                })
        }
        else -> Timber.w("AdmobLoader: Fetching already in progress.")
    }

    private fun onAdLoaded(ad: NativeAd) {
        fetchingInProgress = false
        Timber.d("AdmobLoader: new item fetched.")
        prefetchedAds += ad
        failCount = 0

        when {
            requesterList.isNotEmpty() -> {
                requesterList
                    .firstOrNull()
                    ?.let {
                        // Example: first requester wants 2 and one ad was buffered; this load
                        // makes 2, so both are delivered. With only 1 buffered, nothing is sent
                        // and loading continues.
                        if (prefetchedAds.size >= it.requestCount) {
                            Timber.d("AdmobLoader: deliver items.")
                            requestSubject.onNext(it to utilize(prefetchedAds, it.requestCount))
                        }
                    }
                // When utilize already started a load, this call only logs the warning.
                fetch()
            }
            prefetchedAds.size < prefetchCount -> {
                fetch()
            }
            else -> {
                Timber.d("AdmobLoader: ads prefetched.")
                prefetchCompleteSubject.onNext(Unit)
            }
        }
    }

    /**
     * Takes up to count ads from the front, fewer if the list is short, as on the give-up path,
     * removes them from the buffer and starts a refill.
     */
    fun utilize(ads: MutableList<NativeAd>, count: Int): List<NativeAd> {
        val result = ads.take(count)
        Timber.i("AdmobLoader: $count ads provided.")
        ads.removeAll(result)
        fetch()
        return result
    }

    /**
     * The random id makes two requesters with the same count unequal, so requesterList.remove
     * drops only the intended one.
     */
    data class AdRequester(
        val requestCount: Int,
        private val id: UUID = UUID.randomUUID())
}
