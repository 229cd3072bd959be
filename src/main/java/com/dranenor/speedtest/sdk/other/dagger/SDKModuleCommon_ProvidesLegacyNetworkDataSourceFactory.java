/*
 * Supplies a LegacyNetworkDataSource built by SDKModuleCommon.providesLegacyNetworkDataSource from
 * a Context and a ConnectivityChangeCoordinator. Both come from providers given to the constructor
 * or to create(). get() resolves them, Context first, and routes the call through the static
 * method so the module's result is checked for null in one place.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConnectivityChangeCoordinator;
import OKL.LegacyNetworkDataSource;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Its result is cast to ConnectivityChangeCoordinator in get(); the IspInfoProvider factory in
   * this package takes a provider of the same type.
   */
  private final Provider connectivityChangeCoordinatorProvider;

  public SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory(SDKModuleCommon module,
      Provider contextProvider,
      Provider connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public LegacyNetworkDataSource get() {
    return providesLegacyNetworkDataSource(module, (Context) contextProvider.get(), (ConnectivityChangeCoordinator) connectivityChangeCoordinatorProvider.get());
  }

  public static SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory create(
      SDKModuleCommon module, Provider contextProvider,
      Provider connectivityChangeCoordinatorProvider) {
    return new SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory(module, contextProvider, connectivityChangeCoordinatorProvider);
  }

  public static LegacyNetworkDataSource providesLegacyNetworkDataSource(SDKModuleCommon instance,
      Context context,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.providesLegacyNetworkDataSource(context, connectivityChangeCoordinator));
  }
}
