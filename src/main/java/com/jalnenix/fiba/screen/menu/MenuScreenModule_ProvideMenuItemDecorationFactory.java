/*
 * Supplies the menu list's RecyclerView.ItemDecoration by passing the Activity from its provider
 * to the module's provideMenuItemDecoration on each get() call.
 */
package com.jalnenix.fiba.screen.menu;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuScreenModule_ProvideMenuItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final MenuScreenModule module;

  private final Provider<Activity> activityProvider;

  public MenuScreenModule_ProvideMenuItemDecorationFactory(MenuScreenModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Activity is fetched on each call rather than held in a field. A null decoration from the
    // module throws here instead of reaching the list.
    return Preconditions.checkNotNullFromProvides(module.provideMenuItemDecoration(activityProvider.get()));
  }
}
