/*
 * Factory that supplies the page screen's StaticContentContract.Presenter by taking a
 * PageContentPresenter from its provider.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PageContentModule_ProvideContentPresenterFactory(
  private val module: PageContentModule,
  private val presenterProvider: Provider<PageContentPresenter>
) : Factory<StaticContentContract.Presenter?> {
  override fun get(): StaticContentContract.Presenter? {
    val presenter: StaticContentContract.Presenter = presenterProvider.get()
    // This fails immediately if the provider returns null, so the declared nullable return never
    // carries a null.
    return Preconditions.checkNotNullFromProvides(presenter)
  }
}
