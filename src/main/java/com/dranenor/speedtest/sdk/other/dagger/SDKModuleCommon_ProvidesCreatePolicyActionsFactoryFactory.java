/*
 * Builds a PolicyActionsFactory from two upstream providers: on each get() it pulls a
 * ConfigProvider and a LocationRequestFactory, then passes both to the module's
 * providesCreatePolicyActionsFactory. The constructor stores the providers without resolving them,
 * so their values are fetched lazily at each request and reflect whatever those providers return
 * at that moment.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConfigProvider;
import OKL.LocationRequestFactory;
import OKL.PolicyActionsFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory
    implements Provider<PolicyActionsFactory> {
  private final SDKModuleCommon module;

  /**
   * Although named dataStoreProvider, it supplies the ConfigProvider that is handed to the module
   * as its dataStore argument.
   */
  private final Provider<ConfigProvider> dataStoreProvider;

  private final Provider<LocationRequestFactory> locationRequestFactoryProvider;

  public SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory(
      SDKModuleCommon module,
      Provider<ConfigProvider> dataStoreProvider,
      Provider<LocationRequestFactory> locationRequestFactoryProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.locationRequestFactoryProvider = locationRequestFactoryProvider;
  }

  @Override
  public PolicyActionsFactory get() {
    return providesCreatePolicyActionsFactory(
        module, dataStoreProvider.get(), locationRequestFactoryProvider.get());
  }

  public static SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory create(
      SDKModuleCommon module,
      Provider<ConfigProvider> dataStoreProvider,
      Provider<LocationRequestFactory> locationRequestFactoryProvider) {
    return new SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory(
        module, dataStoreProvider, locationRequestFactoryProvider);
  }

  public static PolicyActionsFactory providesCreatePolicyActionsFactory(
      SDKModuleCommon instance,
      ConfigProvider dataStore,
      LocationRequestFactory locationRequestFactory) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providesCreatePolicyActionsFactory(dataStore, locationRequestFactory));
  }
}
