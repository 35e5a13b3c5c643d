/*
 * Supplies the list adapter for event-list screens: get() builds a new EventListAdapter on each
 * call and exposes it as a ListDelegateAdapter, passing Dagger's not-null check.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseEventListScreenModule_ProvideOriginalAdapterFactory implements Factory<ListDelegateAdapter> {
  private final BaseEventListScreenModule module;

  private BaseEventListScreenModule_ProvideOriginalAdapterFactory(BaseEventListScreenModule module) {
    this.module = module;
  }

  @Override
  public ListDelegateAdapter get() {
    return Preconditions.checkNotNullFromProvides((ListDelegateAdapter) new EventListAdapter());
  }

  /**
   * Static entry point required by the private constructor; the module argument is kept only as a
   * field.
   */
  public static BaseEventListScreenModule_ProvideOriginalAdapterFactory create(
      BaseEventListScreenModule module) {
    return new BaseEventListScreenModule_ProvideOriginalAdapterFactory(module);
  }
}
