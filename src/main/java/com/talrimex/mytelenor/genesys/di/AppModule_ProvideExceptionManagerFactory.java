/*
 * Wraps AppModule.provideExceptionManager as a provider. The factory keeps the module passed to
 * create or the constructor, and every get calls that module again.
 */
package com.talrimex.mytelenor.genesys.di;

import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideExceptionManagerFactory implements Provider<ExceptionManager> {
  private final AppModule module;

  public AppModule_ProvideExceptionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExceptionManager get() {
    return provideExceptionManager(module);
  }

  public static AppModule_ProvideExceptionManagerFactory create(AppModule module) {
    return new AppModule_ProvideExceptionManagerFactory(module);
  }

  public static ExceptionManager provideExceptionManager(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so no consumer ever gets a null
    // ExceptionManager.
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionManager());
  }
}
