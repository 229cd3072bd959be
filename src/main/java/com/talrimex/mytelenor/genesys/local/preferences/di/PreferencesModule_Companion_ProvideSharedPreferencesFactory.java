package com.talrimex.mytelenor.genesys.local.preferences.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesModule_Companion_ProvideSharedPreferencesFactory implements Provider<SharedPreferences> {
  private final Provider<Application> appProvider;

  public PreferencesModule_Companion_ProvideSharedPreferencesFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(appProvider.get());
  }

  public static PreferencesModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Application> appProvider) {
    return new PreferencesModule_Companion_ProvideSharedPreferencesFactory(appProvider);
  }

  /**
   * This is static, so a caller holding an Application can get the prefs without a factory. get()
   * also goes through here, so both paths run the Preconditions.checkNotNull step.
   */
  public static SharedPreferences provideSharedPreferences(Application app) {
    return (SharedPreferences) Preconditions.checkNotNull(PreferencesModule.Companion.provideSharedPreferences(app));
  }
}
