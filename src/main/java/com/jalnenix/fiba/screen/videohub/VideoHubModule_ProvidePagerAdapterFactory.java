/*
 * Supplies the screen's PagerAdapter binding by taking a VideoHubPagerAdapter from its provider
 * and handing it to the module's providePagerAdapter method, whose return value becomes the
 * PagerAdapter.
 */
package com.jalnenix.fiba.screen.videohub;

import androidx.viewpager.widget.PagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoHubModule_ProvidePagerAdapterFactory implements Factory<PagerAdapter> {
  private final VideoHubModule module;

  private final Provider<VideoHubPagerAdapter> adapterProvider;

  public VideoHubModule_ProvidePagerAdapterFactory(VideoHubModule module,
      Provider<VideoHubPagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PagerAdapter get() {
    // A fresh adapter is requested from the provider on each call, and checkNotNullFromProvides
    // throws rather than let a null result reach consumers.
    return Preconditions.checkNotNullFromProvides(module.providePagerAdapter(adapterProvider.get()));
  }
}
