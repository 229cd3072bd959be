/*
 * Supplies a SamsungConnectivityListener from the providesSamsungConnectivityListener method of
 * the module, given a Context, a TimeSource2 and a PolicyObserver. Construction only stores the
 * module and the three providers. get resolves them left to right and passes them to the static
 * method, which turns a missing result into an exception. Nothing is cached between get calls, so
 * each call reaches the module method again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PolicyObserver;
import OKL.SamsungConnectivityListener;
import OKL.TimeSource2;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory
    implements Provider<SamsungConnectivityListener> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<TimeSource2> clockProvider;

  /**
   * Becomes the policyObserver argument of the module method under a shorter name; it is the last
   * provider read in get.
   */
  private final Provider<PolicyObserver>
          deviceSpecificConnectivityListenerPolicyProvider;

  public SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<TimeSource2> clockProvider,
      Provider<PolicyObserver>
              deviceSpecificConnectivityListenerPolicyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.deviceSpecificConnectivityListenerPolicyProvider =
        deviceSpecificConnectivityListenerPolicyProvider;
  }

  @Override
  public SamsungConnectivityListener get() {
    // If contextProvider or clockProvider throws, the policy provider is never asked for a value.
    return providesSamsungConnectivityListener(
        module,
        contextProvider.get(),
        clockProvider.get(),
        deviceSpecificConnectivityListenerPolicyProvider.get());
  }

  public static SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory create(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<TimeSource2> clockProvider,
      Provider<PolicyObserver>
              deviceSpecificConnectivityListenerPolicyProvider) {
    return new SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory(
        module, contextProvider, clockProvider, deviceSpecificConnectivityListenerPolicyProvider);
  }

  /**
   * Static entry to the module method. Its return value passes through Preconditions.checkNotNullFromProvides.
   */
  public static SamsungConnectivityListener providesSamsungConnectivityListener(
      SDKModuleCommon instance,
      Context context,
      TimeSource2 clock,
      PolicyObserver policyObserver) {
    return Preconditions.checkNotNullFromProvides(instance.providesSamsungConnectivityListener(context, clock, policyObserver));
  }
}
