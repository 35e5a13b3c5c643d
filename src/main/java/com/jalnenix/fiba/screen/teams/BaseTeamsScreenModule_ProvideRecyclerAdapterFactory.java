/*
 * Builds the favourable-teams list adapter on top of the delegates manager, overriding item ids
 * and turning on stable ids so RecyclerView can match rows across data changes.
 */
package com.jalnenix.fiba.screen.teams;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseTeamsScreenModule_ProvideRecyclerAdapterFactory implements Factory<ListDelegateAdapter<FavorableTeam>> {
  private final BaseTeamsScreenModule module;

  private final Provider<AdapterDelegatesManager> delegatesManagerProvider;

  public BaseTeamsScreenModule_ProvideRecyclerAdapterFactory(BaseTeamsScreenModule module,
      Provider<AdapterDelegatesManager> delegatesManagerProvider) {
    this.module = module;
    this.delegatesManagerProvider = delegatesManagerProvider;
  }

  @Override
  public ListDelegateAdapter<FavorableTeam> get() {
    AdapterDelegatesManager delegatesManager = delegatesManagerProvider.get();
    ListDelegateAdapter<FavorableTeam> adapter = new ListDelegateAdapter<FavorableTeam>(delegatesManager) {
      // Item ids are the team ids, so they stay stable across updates
      @Override
      public long getItemId(int position) {
        // Casts the item to FavorableTeam, so each item must be one, and two entries with the same
        // team id would share an item id.
        return ((FavorableTeam) getItem(position)).getTeam().id;
      }
    };
    // Must run before the adapter is attached, because RecyclerView rejects setHasStableIds once
    // the adapter has observers.
    adapter.setHasStableIds(true);
    return Preconditions.checkNotNullFromProvides(adapter);
  }
}
