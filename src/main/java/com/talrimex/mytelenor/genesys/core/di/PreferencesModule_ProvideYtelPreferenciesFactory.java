/*
 * Provides YtelPreferencies by passing the Application to
 * PreferencesModule.provideYtelPreferencies. The Application is fetched from its provider on each
 * get(), and the module is called every time, so this class holds no preferences object itself.
 */
package com.talrimex.mytelenor.genesys.core.di;

import android.app.Application;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesModule_ProvideYtelPreferenciesFactory implements Provider<YtelPreferencies> {
  private final PreferencesModule module;

  /**
   * This binding needs an Application, not just a Context as the database factory does, so it can
   * only be resolved where an Application binding exists.
   */
  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvideYtelPreferenciesFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YtelPreferencies get() {
    return provideYtelPreferencies(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvideYtelPreferenciesFactory create(PreferencesModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideYtelPreferenciesFactory(module, applicationProvider);
  }

  public static YtelPreferencies provideYtelPreferencies(PreferencesModule instance,
      Application application) {
    // The module result passes through Preconditions.checkNotNullFromProvides and is cast back to YtelPreferencies before it is
    // returned.
    return (YtelPreferencies) Preconditions.checkNotNullFromProvides(instance.provideYtelPreferencies(application));
  }
}
