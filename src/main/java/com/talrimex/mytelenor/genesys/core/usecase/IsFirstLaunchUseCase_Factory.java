/*
 * Creates IsFirstLaunchUseCase instances from an Android Context. The provider is stored at
 * construction, and get() resolves it and passes the Context to newInstance(), which calls the use
 * case constructor.
 */
package com.talrimex.mytelenor.genesys.core.usecase;

import android.content.Context;

import dagger.internal.Provider;

public final class IsFirstLaunchUseCase_Factory implements Provider<IsFirstLaunchUseCase> {
  private final Provider<Context> contextProvider;

  public IsFirstLaunchUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsFirstLaunchUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static IsFirstLaunchUseCase_Factory create(Provider<Context> contextProvider) {
    return new IsFirstLaunchUseCase_Factory(contextProvider);
  }

  public static IsFirstLaunchUseCase newInstance(Context context) {
    return new IsFirstLaunchUseCase(context);
  }
}
