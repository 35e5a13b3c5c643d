/*
 * Supplies the qualification-note adapter delegate as a Dagger Factory; each get() returns a new
 * QualificationNoteDelegate after Dagger's null check, so no instance is shared between callers.
 */
package com.jalnenix.fiba.screen.brackets;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BracketsModule_ProvideQualificationDelegateFactory
    implements Factory<RecyclerViewAdapterDelegate> {
  private final BracketsModule module;

  public BracketsModule_ProvideQualificationDelegateFactory(BracketsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    return Preconditions
        .checkNotNullFromProvides((RecyclerViewAdapterDelegate) new QualificationNoteDelegate());
  }
}
