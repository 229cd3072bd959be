/*
 * Creates NetworkPageViewModel instances for Dagger, and because the view model takes no
 * dependencies, get just calls the no-argument constructor.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.viewmodel;

import dagger.internal.Provider;

public final class NetworkPageViewModel_Factory implements Provider<NetworkPageViewModel> {
  @Override
  public NetworkPageViewModel get() {
    return newInstance();
  }

  public static NetworkPageViewModel_Factory create() {
    // The factory is stateless, so one lazily created instance is shared.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkPageViewModel newInstance() {
    return new NetworkPageViewModel();
  }

  private static final class InstanceHolder {
    static final NetworkPageViewModel_Factory INSTANCE = new NetworkPageViewModel_Factory();
  }
}
