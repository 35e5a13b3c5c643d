/*
 * Supplies a section delegate for the players list, built from a resource id, the
 * NonZeroIntPredicate singleton and the value 16.
 */
package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fiba.R;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class BasePlayersScreenModule_ProvideSectionDelegateFactory implements Factory<RecyclerViewAdapterDelegate<?, ?>> {
  private final BasePlayersScreenModule module;

  public BasePlayersScreenModule_ProvideSectionDelegateFactory(BasePlayersScreenModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate<?, ?> get() {
    // Each call creates an equivalent new delegate from constants only; raw casts fit it to the
    // wildcard return type.
    return Preconditions.checkNotNullFromProvides((RecyclerViewAdapterDelegate) new SectionDelegate(R.id.delegate_players_section,
        (Function1) NonZeroIntPredicate.INSTANCE, 16));
  }
}
