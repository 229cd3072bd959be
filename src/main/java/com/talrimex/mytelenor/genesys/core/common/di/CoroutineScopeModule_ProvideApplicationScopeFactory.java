/*
 * Exposes CoroutineScopeModule's application scope as a provider. create returns one shared
 * factory instance, and get delegates to the static provideApplicationScope on each call.
 */
package com.talrimex.mytelenor.genesys.core.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeModule_ProvideApplicationScopeFactory implements Provider<CoroutineScope>
 {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutineScopeModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNull throws NullPointerException if the module returns null, so callers never receive
   * a null scope.
   */
  public static CoroutineScope provideApplicationScope() {
    return (CoroutineScope) Preconditions.checkNotNull(CoroutineScopeModule.INSTANCE.provideApplicationScope());
  }

  private static final class InstanceHolder {
    static final CoroutineScopeModule_ProvideApplicationScopeFactory INSTANCE = new CoroutineScopeModule_ProvideApplicationScopeFactory();
  }
}
