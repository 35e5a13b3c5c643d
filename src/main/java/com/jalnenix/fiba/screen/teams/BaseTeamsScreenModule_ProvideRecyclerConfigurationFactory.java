/*
 * Provides the setup routine for the teams list. When get runs, it takes a layout manager, the
 * favourable-team adapter and a divider decoration from their providers. It returns a
 * configuration that, applied to a RecyclerView, installs all three and makes touches on the list
 * hide the soft keyboard.
 */
package com.jalnenix.fiba.screen.teams;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.ext.RecyclerViewExtentionsKt;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseTeamsScreenModule_ProvideRecyclerConfigurationFactory implements Factory<RecyclerViewConfiguration> {
  private final BaseTeamsScreenModule module;

  private final Provider<LayoutManager> lmProvider;

  private final Provider<ListDelegateAdapter<FavorableTeam>> recyclerAdapterProvider;

  private final Provider<ItemDecoration> dividerProvider;

  public BaseTeamsScreenModule_ProvideRecyclerConfigurationFactory(BaseTeamsScreenModule module,
      Provider<LayoutManager> lmProvider,
      Provider<ListDelegateAdapter<FavorableTeam>> recyclerAdapterProvider,
      Provider<ItemDecoration> dividerProvider) {
    this.module = module;
    this.lmProvider = lmProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
    this.dividerProvider = dividerProvider;
  }

  @Override
  public RecyclerViewConfiguration get() {
    // Dependencies are fetched once per get, so every RecyclerView configured by one returned
    // object shares the same layout manager, adapter and divider, and a LayoutManager can belong
    // to only one RecyclerView at a time.
    final LayoutManager lm = lmProvider.get();
    final ListDelegateAdapter<FavorableTeam> recyclerAdapter = recyclerAdapterProvider.get();
    final ItemDecoration divider = dividerProvider.get();
    RecyclerViewConfiguration configuration = new RecyclerViewConfiguration() {
      @Override
      public void configure(RecyclerView it) {
        it.setLayoutManager(lm);
        it.setAdapter(recyclerAdapter);
        // addItemDecoration appends to the list of decorations, so configuring the same
        // RecyclerView twice draws the divider twice.
        it.addItemDecoration(divider);
        RecyclerViewExtentionsKt.hideKeyBoardOnTouch(it);
      }
    };
    return Preconditions.checkNotNullFromProvides(configuration);
  }
}
