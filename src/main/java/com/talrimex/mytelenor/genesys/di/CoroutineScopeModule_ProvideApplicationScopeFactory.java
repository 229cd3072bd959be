/*
 * Supplies the application CoroutineScope from the CoroutineScopeModule singleton. Each get calls
 * provideApplicationScope on CoroutineScopeModule.INSTANCE, and a null result raises an exception.
 * The factory holds no state, so create returns one shared instance.
 */
package com.talrimex.mytelenor.genesys.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeModule_ProvideApplicationScopeFactory implements Provider<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutineScopeModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationScope() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideApplicationScope());
  }

  private static final class InstanceHolder {
    static final CoroutineScopeModule_ProvideApplicationScopeFactory INSTANCE = new CoroutineScopeModule_ProvideApplicationScopeFactory();
  }
}
