/*
 * Creates a fixed-size social presenter from five dependencies held as providers: back navigation,
 * bottom navigation, a URL navigation command, a social interactor and an up-navigation listener.
 * Each get call resolves all five again and builds a new presenter, so this factory keeps nothing
 * between calls.
 */
package com.jalnenix.fiba.screen.social.screen;

import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.social.base.SocialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixedSizeSocialPresenter_Factory implements Factory<FixedSizeSocialPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<UrlNavigationCommand> urlNavigationCommandProvider;

  /**
   * This is typed as the SocialContract.SocialInteractor interface. Within this package,
   * SocialActivityModule_ProvideInteractorFactory produces that type from a
   * SocialScreenInteractor.
   */
  private final Provider<SocialContract.SocialInteractor> interactorProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public FixedSizeSocialPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UrlNavigationCommand> urlNavigationCommandProvider,
      Provider<SocialContract.SocialInteractor> interactorProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.urlNavigationCommandProvider = urlNavigationCommandProvider;
    this.interactorProvider = interactorProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public FixedSizeSocialPresenter get() {
    // Unlike the paging presenter, this one takes no page size and no analytics tracker. Arguments
    // follow the constructor order, with up navigation last.
    return new FixedSizeSocialPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), urlNavigationCommandProvider.get(), interactorProvider.get(), upNavigationListenerProvider.get());
  }
}
