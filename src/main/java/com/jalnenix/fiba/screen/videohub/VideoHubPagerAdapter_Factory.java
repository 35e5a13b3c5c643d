/*
 * Constructs VideoHubPagerAdapter instances from a FragmentManager and Resources, both taken from
 * their providers at construction time.
 */
package com.jalnenix.fiba.screen.videohub;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoHubPagerAdapter_Factory implements Factory<VideoHubPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Resources> resourcesProvider;

  public VideoHubPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<Resources> resourcesProvider) {
    this.fmProvider = fmProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VideoHubPagerAdapter get() {
    // Each call builds a new adapter; nothing is cached here, so any reuse depends on the scope of
    // whoever wraps this factory.
    return new VideoHubPagerAdapter(fmProvider.get(), resourcesProvider.get());
  }
}
