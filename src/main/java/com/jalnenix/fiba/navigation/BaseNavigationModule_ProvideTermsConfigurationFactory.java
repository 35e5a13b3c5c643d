/*
 * Builds a new RootContentConfiguration on every get call from a fixed slug, a fixed title and two
 * integer constants, and returns it as FibaConfiguration without consulting the module.
 */
package com.jalnenix.fiba.navigation;

import com.fiba.bcl.R;
import com.jalnenix.fiba.screen.configuration.FibaConfiguration;
import com.jalnenix.fiba.screen.staticcontent.root.RootContentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNavigationModule_ProvideTermsConfigurationFactory implements Factory<FibaConfiguration> {
  private final BaseNavigationModule module;

  private BaseNavigationModule_ProvideTermsConfigurationFactory(BaseNavigationModule module) {
    this.module = module;
  }

  @Override
  public FibaConfiguration get() {
    RootContentConfiguration.Companion companion = RootContentConfiguration.Companion;
    // The first constant is boxed explicitly with Integer.valueOf and the second goes in as a
    // plain int; because both string literals are fixed, every call returns a distinct object
    // carrying the same slug and title.
    return Preconditions.checkNotNullFromProvides(
        (FibaConfiguration) new RootContentConfiguration("terms-and-conditions",
            "Terms and Conditions", Integer.valueOf(R.menu.terms_and_conditions),
            com.jalnenix.fiba.R.id.sidebar_terms_and_conditions));
  }

  /**
   * With a private constructor, create is the only way to obtain this factory.
   */
  public static BaseNavigationModule_ProvideTermsConfigurationFactory create(
      BaseNavigationModule module) {
    return new BaseNavigationModule_ProvideTermsConfigurationFactory(module);
  }
}
