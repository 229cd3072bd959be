/*
 * Wraps AppModule.provideClock as a provider. The factory keeps the module it was created with and
 * calls provideClock on it for each get, throwing if the module returns null.
 */
package com.talrimex.mytelenor.genesys.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.time.Clock;

public final class AppModule_ProvideClockFactory implements Provider<Clock> {
  private final AppModule module;

  public AppModule_ProvideClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static AppModule_ProvideClockFactory create(AppModule module) {
    return new AppModule_ProvideClockFactory(module);
  }

  public static Clock provideClock(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
