/*
 * Builds ThrowAgbFriendlistViewModel for Dagger, asking the repository provider for a repository
 * on every get call and passing it to the view model constructor, so each get returns a new view
 * model. create wraps a provider in a factory, and newInstance skips providers when the repository
 * is already at hand.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ThrowAgbReopository;

import dagger.internal.Provider;

public final class ThrowAgbFriendlistViewModel_Factory implements Provider<ThrowAgbFriendlistViewModel> {
  private final Provider<ThrowAgbReopository> repositoryProvider;

  public ThrowAgbFriendlistViewModel_Factory(Provider<ThrowAgbReopository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThrowAgbFriendlistViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ThrowAgbFriendlistViewModel_Factory create(
      Provider<ThrowAgbReopository> repositoryProvider) {
    return new ThrowAgbFriendlistViewModel_Factory(repositoryProvider);
  }

  public static ThrowAgbFriendlistViewModel newInstance(ThrowAgbReopository repository) {
    return new ThrowAgbFriendlistViewModel(repository);
  }
}
