package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConnectivityChangeCoordinator;
import OKL.DependencyProvider;
import OKL.LegacyNetworkDataSource;
import OKL.NullChecks;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Builds a LegacyNetworkDataSource from a Context and the ConnectivityChangeCoordinator, calling
 * the module on every get().
 */
public final class SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory implements Provider {
  private final SDKModuleCommon module;

  private final DependencyProvider contextProvider;

  private final DependencyProvider connectivityChangeCoordinatorProvider;

  public SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory(SDKModuleCommon module,
      DependencyProvider contextProvider,
      DependencyProvider connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public LegacyNetworkDataSource get() {
    // The context is resolved before the coordinator. A mismatched type from either fails with
    // ClassCastException here, not when the factory is built.
    return providesLegacyNetworkDataSource(module, (Context) contextProvider.get(), (ConnectivityChangeCoordinator) connectivityChangeCoordinatorProvider.get());
  }

  public static SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory create(
      SDKModuleCommon module, DependencyProvider contextProvider,
      DependencyProvider connectivityChangeCoordinatorProvider) {
    return new SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory(module, contextProvider, connectivityChangeCoordinatorProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static LegacyNetworkDataSource providesLegacyNetworkDataSource(SDKModuleCommon instance,
      Context context,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    return NullChecks.checkNotNull(instance.providesLegacyNetworkDataSource(context, connectivityChangeCoordinator));
  }
}
