/*
 * Builds the ViewPagerConfiguration by requesting a PagerAdapter from its provider and passing it
 * to VideoHubModule's static providePagerConfiguration method.
 */
package com.jalnenix.fiba.screen.videohub;

import androidx.viewpager.widget.PagerAdapter;

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoHubModule_ProvidePagerConfigurationFactory implements Factory<ViewPagerConfiguration> {
  private final VideoHubModule module;

  private final Provider<PagerAdapter> adapterProvider;

  public VideoHubModule_ProvidePagerConfigurationFactory(VideoHubModule module,
      Provider<PagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ViewPagerConfiguration get() {
    // The adapter provider is queried on every get(), so this configuration wraps whatever adapter
    // that binding yields at that moment; a null configuration makes checkNotNullFromProvides
    // throw instead of being returned.
    return Preconditions.checkNotNullFromProvides(VideoHubModule.providePagerConfiguration(adapterProvider.get()));
  }
}
