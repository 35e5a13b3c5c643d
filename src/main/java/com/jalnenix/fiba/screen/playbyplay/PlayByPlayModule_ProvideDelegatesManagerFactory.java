/*
 * Builds the play-by-play list's delegate manager with three delegates added in order: a quarter
 * drop-down, play events and native ads. The drop-down's callback passes each chosen quarter to
 * the presenter obtained from the injected provider.
 */
package com.jalnenix.fiba.screen.playbyplay;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.fiba.admob.NativeAdsDelegate;
import com.jalnenix.fiba.screen.groupphase.DropDownSpinnerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class PlayByPlayModule_ProvideDelegatesManagerFactory implements Factory<AdapterDelegatesManager> {
  private final PlayByPlayModule module;

  private final Provider<PlayByPlayContract.Presenter> presenterProvider;

  public PlayByPlayModule_ProvideDelegatesManagerFactory(PlayByPlayModule module,
      Provider<PlayByPlayContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdapterDelegatesManager get() {
    // The presenter is fetched once per get call and captured by the callback, so every drop-down
    // in this manager reports to that one instance.
    PlayByPlayContract.Presenter presenter = presenterProvider.get();
    return Preconditions.checkNotNullFromProvides(new DefaultDelegatesManager()
        .addDelegate(new DropDownSpinnerDelegate(quarter -> {
          presenter.onQuarterSelected(quarter);
          return Unit.INSTANCE;
        }))
        .addDelegate(new PlayByPlayEventDelegate())
        .addDelegate(new NativeAdsDelegate()));
  }
}
