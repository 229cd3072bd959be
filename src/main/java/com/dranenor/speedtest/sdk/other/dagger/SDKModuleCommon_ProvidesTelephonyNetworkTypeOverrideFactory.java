/*
 * Supplies a NetworkOverridePolicy by fetching a Context, a NetworkOverrideBroadcaster and a
 * ServiceStateMonitor from three raw providers on each get() call. It passes them in that order to
 * the module's providesTelephonyNetworkTypeOverride. Because the providers are untyped, the
 * constructor order must match the casts in get(); a swapped pair compiles and fails only as a
 * ClassCastException when get() runs. Each call reaches the module again, with nothing stored.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.NetworkOverrideBroadcaster;
import OKL.NetworkOverridePolicy;
import OKL.ServiceStateMonitor;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory
    implements Provider<NetworkOverridePolicy> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Its value must be a NetworkOverrideBroadcaster, because get() casts it and passes it as the
   * module's second argument.
   */
  private final Provider overrideDispatcher5GProvider;

  private final Provider serviceStateMonitorProvider;

  @Override
  public NetworkOverridePolicy get() {
    return providesTelephonyNetworkTypeOverride(module, (Context) contextProvider.get(), (NetworkOverrideBroadcaster) overrideDispatcher5GProvider.get(), (ServiceStateMonitor) serviceStateMonitorProvider.get());
  }

  public SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory(SDKModuleCommon module,
      Provider contextProvider, Provider overrideDispatcher5GProvider,
      Provider serviceStateMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
  }

  public static SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory create(
      SDKModuleCommon module, Provider contextProvider,
      Provider overrideDispatcher5GProvider,
      Provider serviceStateMonitorProvider) {
    return new SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory(module, contextProvider, overrideDispatcher5GProvider, serviceStateMonitorProvider);
  }

  public static NetworkOverridePolicy providesTelephonyNetworkTypeOverride(SDKModuleCommon instance,
      Context context, NetworkOverrideBroadcaster overrideDispatcher5G,
      ServiceStateMonitor serviceStateMonitor) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(instance.providesTelephonyNetworkTypeOverride(context, overrideDispatcher5G, serviceStateMonitor));
  }
}
