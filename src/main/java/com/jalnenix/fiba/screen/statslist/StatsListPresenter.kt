/*
 * Presenter that, on attach, merges the stats feed with loaded ads and shows the result on the
 * main thread.
 */
package com.jalnenix.fiba.screen.statslist

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import timber.log.Timber

class StatsListPresenter(
  private val interactor: StatsListContract.StatsListInteractor,
  private val admobLoader: AdmobLoader
) : BasePresenter<StatsListContract.View>(), StatsListContract.Presenter {

  override fun attachView(view: StatsListContract.View) {
    super.attachView(view)

    // combineLatest emits only after both streams have emitted, then again whenever either does;
    // any error is logged and ends the stream, so no further lists are shown.
    addSubscription(
        Observable.combineLatest(interactor.observeFeed(), admobLoader.loadAd(1),
            Func2 { stats, ads ->
              stats.insertAdOnLastPosition(ads) as List<Any>
            })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ feed -> this@StatsListPresenter.view?.showList(feed) }, { Timber.e(it) })
    )
  }

}
