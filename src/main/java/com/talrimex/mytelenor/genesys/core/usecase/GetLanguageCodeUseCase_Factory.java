/*
 * Produces GetLanguageCodeUseCase objects, which take no dependencies. create() always returns the
 * one stateless factory held in INSTANCE, while get() and newInstance() construct a new use case
 * on each call.
 */
package com.talrimex.mytelenor.genesys.core.usecase;

import dagger.internal.Provider;

public final class GetLanguageCodeUseCase_Factory implements Provider<GetLanguageCodeUseCase> {
  private static final GetLanguageCodeUseCase_Factory INSTANCE = new GetLanguageCodeUseCase_Factory();

  @Override
  public GetLanguageCodeUseCase get() {
    return newInstance();
  }

  public static GetLanguageCodeUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetLanguageCodeUseCase newInstance() {
    return new GetLanguageCodeUseCase();
  }
}
