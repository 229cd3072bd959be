/*
 * Supplies SpDeviceIdProvider objects to Dagger. get() pulls a SharedPreferences from the held
 * provider and passes it through newInstance to the constructor, so each call gives a new
 * SpDeviceIdProvider.
 */
package com.talrimex.mytelenor.genesys.local.preferences;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class SpDeviceIdProvider_Factory implements Provider<SpDeviceIdProvider> {
  private final Provider<SharedPreferences> prefsProvider;

  public SpDeviceIdProvider_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SpDeviceIdProvider get() {
    return newInstance(prefsProvider.get());
  }

  public static SpDeviceIdProvider_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SpDeviceIdProvider_Factory(prefsProvider);
  }

  /**
   * This is static, so callers holding a SharedPreferences can build the object directly; get()
   * uses the same path.
   */
  public static SpDeviceIdProvider newInstance(SharedPreferences prefs) {
    return new SpDeviceIdProvider(prefs);
  }
}
