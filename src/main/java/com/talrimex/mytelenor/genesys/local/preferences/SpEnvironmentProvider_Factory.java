/*
 * Builds SpEnvironmentProvider objects from two dependencies, a SharedPreferences and an
 * EnvironmentConfigCodec. Both are held as providers and resolved only when get() runs, then
 * passed through newInstance to the constructor, giving a new instance per call.
 */
package com.talrimex.mytelenor.genesys.local.preferences;

import android.content.SharedPreferences;

import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigCodec;

import dagger.internal.Provider;

public final class SpEnvironmentProvider_Factory implements Provider<SpEnvironmentProvider> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<EnvironmentConfigCodec> codecProvider;

  public SpEnvironmentProvider_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<EnvironmentConfigCodec> codecProvider) {
    this.prefsProvider = prefsProvider;
    this.codecProvider = codecProvider;
  }

  @Override
  public SpEnvironmentProvider get() {
    // Resolves prefs before codec, which matches the constructor's parameter order. Each get()
    // repeats both lookups.
    return newInstance(prefsProvider.get(), codecProvider.get());
  }

  public static SpEnvironmentProvider_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<EnvironmentConfigCodec> codecProvider) {
    return new SpEnvironmentProvider_Factory(prefsProvider, codecProvider);
  }

  /**
   * The arguments pass straight through, so any value the caller gives, null included, reaches the
   * constructor as it is.
   */
  public static SpEnvironmentProvider newInstance(SharedPreferences prefs,
      EnvironmentConfigCodec codec) {
    return new SpEnvironmentProvider(prefs, codec);
  }
}
