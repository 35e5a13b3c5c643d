/*
 * Creates a GameInfoPresenter from eleven dependencies, each held as a provider from construction,
 * including the game id as a plain String and the Bootstrap model. The constructor only stores the
 * providers and every one of them is queried inside get(), so a dependency that cannot be supplied
 * fails at that call rather than when the factory is built.
 */
package com.jalnenix.fiba.screen.gameinfo;

import android.content.res.Resources;

import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.location.LocationManager;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.gamecentre.GameCentreContract;
import com.jalnenix.fiba.voting.VotingRepository;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class GameInfoPresenter_Factory implements Factory<GameInfoPresenter> {
  private final Provider<GameInfoContract.GameInfoLoadingInteractor> loadingInteractorProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<VotingRepository> votingRepositoryProvider;

  /**
   * The only String provider in this factory; its value reaches the presenter as the game id, in
   * fifth position.
   */
  private final Provider<String> gameIdProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<SharingProvider> sharingProvider;

  private final Provider<GameCentreContract.RetryManager> retryManagerProvider;

  private final Provider<GameInfoContract.HeadToHeadFormatter> headToHeadFormatterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  /**
   * Keeps all eleven providers as given so that get() can ask them again on every call.
   */
  public GameInfoPresenter_Factory(
      Provider<GameInfoContract.GameInfoLoadingInteractor> loadingInteractorProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<Resources> resProvider, Provider<VotingRepository> votingRepositoryProvider,
      Provider<String> gameIdProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<SharingProvider> sharingProvider,
      Provider<GameCentreContract.RetryManager> retryManagerProvider,
      Provider<GameInfoContract.HeadToHeadFormatter> headToHeadFormatterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AdmobLoader> admobLoaderProvider) {
    this.loadingInteractorProvider = loadingInteractorProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.resProvider = resProvider;
    this.votingRepositoryProvider = votingRepositoryProvider;
    this.gameIdProvider = gameIdProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.sharingProvider = sharingProvider;
    this.retryManagerProvider = retryManagerProvider;
    this.headToHeadFormatterProvider = headToHeadFormatterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public GameInfoPresenter get() {
    // Each call builds a new presenter and asks every provider again, so whether collaborators are
    // shared across calls depends on how those providers were bound. The arguments follow the
    // presenter constructor's order: interactor, navigation, resources, voting, game id,
    // bootstrap, sharing, retry, formatter, location, ads.
    return new GameInfoPresenter(loadingInteractorProvider.get(), uriNavigationManagerProvider.get(), resProvider.get(), votingRepositoryProvider.get(), gameIdProvider.get(), bootstrapProvider.get(), sharingProvider.get(), retryManagerProvider.get(), headToHeadFormatterProvider.get(), locationManagerProvider.get(), admobLoaderProvider.get());
  }
}
