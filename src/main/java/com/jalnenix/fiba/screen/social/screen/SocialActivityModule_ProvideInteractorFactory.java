/*
 * Supplies the SocialContract.SocialInteractor, once per get call. It resolves a concrete
 * SocialScreenInteractor from its provider and passes it to the module's instance method
 * provideInteractor.
 */
package com.jalnenix.fiba.screen.social.screen;

import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialActivityModule_ProvideInteractorFactory implements Factory<SocialContract.SocialInteractor> {
  private final SocialActivityModule module;

  private final Provider<SocialScreenInteractor> socialScreenInteractorProvider;

  public SocialActivityModule_ProvideInteractorFactory(SocialActivityModule module,
      Provider<SocialScreenInteractor> socialScreenInteractorProvider) {
    this.module = module;
    this.socialScreenInteractorProvider = socialScreenInteractorProvider;
  }

  @Override
  public SocialContract.SocialInteractor get() {
    // checkNotNullFromProvides throws if provideInteractor returns null, so this factory never
    // returns a null interactor.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(socialScreenInteractorProvider.get()));
  }
}
