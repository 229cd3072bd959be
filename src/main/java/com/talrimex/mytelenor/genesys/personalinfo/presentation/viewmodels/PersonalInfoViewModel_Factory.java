/*
 * Builds PersonalInfoViewModel objects from a Clock and a PersonalInfoRepository. Both are held as
 * providers and resolved on each get() call, then passed through newInstance to the constructor.
 * The view model gets its time source from the Clock binding it receives.
 */
package com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.personalinfo.data.PersonalInfoRepository;

import dagger.internal.Provider;

import java.time.Clock;

public final class PersonalInfoViewModel_Factory implements Provider<PersonalInfoViewModel> {
  private final Provider<Clock> clockProvider;

  private final Provider<PersonalInfoRepository> repositoryProvider;

  public PersonalInfoViewModel_Factory(Provider<Clock> clockProvider,
      Provider<PersonalInfoRepository> repositoryProvider) {
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // Clock is resolved first, then the repository, in the order the constructor takes them. Each
    // call yields a new view model.
    return newInstance(clockProvider.get(), repositoryProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(Provider<Clock> clockProvider,
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new PersonalInfoViewModel_Factory(clockProvider, repositoryProvider);
  }

  /**
   * This is static, so a caller can supply a fixed Clock and any repository without going through
   * providers.
   */
  public static PersonalInfoViewModel newInstance(Clock clock, PersonalInfoRepository repository) {
    return new PersonalInfoViewModel(clock, repository);
  }
}
