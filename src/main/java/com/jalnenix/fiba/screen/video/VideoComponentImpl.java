/*
 * Wires the video player screen's presenter from the back navigation listener and the module's
 * screen configuration and API key. It injects that presenter into VideoActivity after the base
 * activity injection.
 */
package com.jalnenix.fiba.screen.video;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import javax.inject.Provider;

/**
 * The video player screen's component, written by hand in the form Dagger generates.
 */
public final class VideoComponentImpl extends BaseScreenComponentImpl implements VideoComponent {
  private final Provider<VideoContract.Presenter> presenterProvider;

  private VideoComponentImpl(BootstrapComponentImpl bootstrap, VideoModule module) {
    super(bootstrap, module);
    // This provider has no DoubleCheck, so nothing in this component caches the presenter.
    // injectMembers asks for it once per activity it injects.
    this.presenterProvider = new VideoModule_ProvideScreenPresenterFactory(module,
        new VideoPresenter_Factory(backNavigationListenerProvider,
            new VideoModule_ProvideScreenConfigurationFactory(module),
            new VideoModule_ProvideApiKeyFactory(module)));
  }

  @Override
  public void injectMembers(VideoActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  public static final class Builder implements VideoComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private VideoModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(VideoModule module) {
      this.module = module;
      return this;
    }

    @Override
    public VideoComponent build() {
      return new VideoComponentImpl(bootstrap, module);
    }
  }
}
