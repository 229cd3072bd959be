/*
 * Builds InstallationScheduleViewModel objects. On each get it reads an
 * InstallationScheduleRepository from the stored provider and passes it to the view model's
 * constructor via newInstance.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.installationschedule.data.InstallationScheduleRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallationScheduleViewModel_Factory implements Provider<InstallationScheduleViewModel> {
  private final Provider<InstallationScheduleRepository> repositoryProvider;

  public InstallationScheduleViewModel_Factory(
      Provider<InstallationScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstallationScheduleViewModel get() {
    // Each call makes a new view model and fetches the repository again. This class keeps no
    // reference to either.
    return newInstance(repositoryProvider.get());
  }

  public static InstallationScheduleViewModel_Factory create(
      Provider<InstallationScheduleRepository> repositoryProvider) {
    return new InstallationScheduleViewModel_Factory(repositoryProvider);
  }

  public static InstallationScheduleViewModel newInstance(
      InstallationScheduleRepository repository) {
    return new InstallationScheduleViewModel(repository);
  }
}
