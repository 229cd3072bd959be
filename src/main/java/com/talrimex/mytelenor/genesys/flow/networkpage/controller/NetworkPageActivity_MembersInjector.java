/*
 * Sets the getLanguageCodeUseCase field of a NetworkPageActivity from a Dagger provider.
 * injectMembers fetches the use case and passes it to the static injectGetLanguageCodeUseCase,
 * which writes the field and can also be called on its own.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.controller;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NetworkPageActivity_MembersInjector implements MembersInjector<NetworkPageActivity> {
  private final Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider;

  public NetworkPageActivity_MembersInjector(
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider) {
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
  }

  public static MembersInjector<NetworkPageActivity> create(
      Provider<GetLanguageCodeUseCase> getLanguageCodeUseCaseProvider) {
    return new NetworkPageActivity_MembersInjector(getLanguageCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(NetworkPageActivity instance) {
    // The provider is asked again on each call, so repeated injection replaces the field with
    // whatever it returns then.
    injectGetLanguageCodeUseCase(instance, getLanguageCodeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.flow.networkpage.controller.NetworkPageActivity.getLanguageCodeUseCase")
  public static void injectGetLanguageCodeUseCase(NetworkPageActivity instance,
      GetLanguageCodeUseCase getLanguageCodeUseCase) {
    instance.getLanguageCodeUseCase = getLanguageCodeUseCase;
  }
}
