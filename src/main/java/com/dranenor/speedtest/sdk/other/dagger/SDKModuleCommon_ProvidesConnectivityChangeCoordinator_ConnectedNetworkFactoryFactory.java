/*
 * Provides a ConnectedNetworkFactory that SDKModuleCommon builds from an Android Context and a
 * NetworkOverridePolicy. get() reads the context provider first and the override provider second,
 * casts both and passes them to the static helper, which null-checks the module's result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConnectedNetworkFactory;
import OKL.NetworkOverridePolicy;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory
    implements Provider<ConnectedNetworkFactory> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Yields the NetworkOverridePolicy; the field name and the type differ, and it is the cast in
   * get() that decides what is accepted.
   */
  private final Provider networkTypeOverrideProvider;

  public SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider networkTypeOverrideProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkTypeOverrideProvider = networkTypeOverrideProvider;
  }

  @Override
  public ConnectedNetworkFactory get() {
    return providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
        module,
        (Context) contextProvider.get(),
        (NetworkOverridePolicy) networkTypeOverrideProvider.get());
  }

  /**
   * Takes the module, the context provider and the override provider in the same order as the
   * constructor.
   */
  public static SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory
      create(
          SDKModuleCommon module,
          Provider contextProvider,
          Provider networkTypeOverrideProvider) {
    return new SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory(
        module, contextProvider, networkTypeOverrideProvider);
  }

  /**
   * A null ConnectedNetworkFactory from the module throws NullPointerException.
   */
  public static ConnectedNetworkFactory providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
      SDKModuleCommon instance, Context context, NetworkOverridePolicy networkTypeOverride) {
    return (ConnectedNetworkFactory) Preconditions.checkNotNull(
        instance.providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
            context, networkTypeOverride));
  }
}
