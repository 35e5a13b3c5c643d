/*
 * Supplies the top-section delegate for the players list, differing from the plain section factory
 * only in its resource id, the ZeroIntPredicate singleton and the value 48.
 */
package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fiba.R;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class BasePlayersScreenModule_ProvideTopSectionDelegateFactory implements Factory<RecyclerViewAdapterDelegate<?, ?>> {
  private final BasePlayersScreenModule module;

  public BasePlayersScreenModule_ProvideTopSectionDelegateFactory(
      BasePlayersScreenModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate<?, ?> get() {
    // Built from constants alone, so each call yields an equivalent new delegate.
    return Preconditions.checkNotNullFromProvides((RecyclerViewAdapterDelegate) new SectionDelegate(R.id.delegate_players_section_top,
        (Function1) ZeroIntPredicate.INSTANCE, 48));
  }
}
