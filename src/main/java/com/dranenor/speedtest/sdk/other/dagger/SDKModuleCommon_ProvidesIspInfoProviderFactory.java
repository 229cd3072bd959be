/*
 * Supplies the IspInfoReporter.IspInfoProvider that SDKModuleCommon.providesIspInfoProvider builds
 * from a ConnectivityChangeCoordinator and a SubscriptionInspector. The two collaborators come
 * from separate providers stored at construction. get() resolves them on each call, coordinator
 * first, and passes them to the static method, which callers may also use directly.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConnectivityChangeCoordinator;

import com.dranenor.speedtest.sdk.internal.SubscriptionInspector;
import com.dranenor.speedtestengine.reporting.IspInfoReporter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesIspInfoProviderFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Cast to ConnectivityChangeCoordinator in get(); a provider bound to another type fails there
   * with ClassCastException.
   */
  private final Provider connectivityChangeCoordinatorProvider;

  /**
   * Feeds the SubscriptionInspector from the sdk.internal package, cast the same way.
   */
  private final Provider subscriptionInspectorProvider;

  public SDKModuleCommon_ProvidesIspInfoProviderFactory(SDKModuleCommon module,
      Provider connectivityChangeCoordinatorProvider,
      Provider subscriptionInspectorProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.subscriptionInspectorProvider = subscriptionInspectorProvider;
  }

  @Override
  public IspInfoReporter.IspInfoProvider get() {
    return providesIspInfoProvider(module, (ConnectivityChangeCoordinator) connectivityChangeCoordinatorProvider.get(), (SubscriptionInspector) subscriptionInspectorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static SDKModuleCommon_ProvidesIspInfoProviderFactory create(SDKModuleCommon module,
      Provider connectivityChangeCoordinatorProvider,
      Provider subscriptionInspectorProvider) {
    return new SDKModuleCommon_ProvidesIspInfoProviderFactory(module, connectivityChangeCoordinatorProvider, subscriptionInspectorProvider);
  }

  /**
   * The module's return value goes through Preconditions.checkNotNull before it reaches the caller,
   * both here and via get().
   */
  public static IspInfoReporter.IspInfoProvider providesIspInfoProvider(SDKModuleCommon instance,
      ConnectivityChangeCoordinator connectivityChangeCoordinator,
      SubscriptionInspector subscriptionInspector) {
    return Preconditions.checkNotNull(instance.providesIspInfoProvider(connectivityChangeCoordinator, subscriptionInspector));
  }
}
