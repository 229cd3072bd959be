/*
 * Provides a DeviceLockedStatusBroadcastReceiver that the module builds from a KeyguardManager and
 * a Context. Both values are drawn from their providers only when get() runs, keyguard first and
 * context second, and are passed straight to the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DeviceLockedStatusBroadcastReceiver;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory
    implements Provider<DeviceLockedStatusBroadcastReceiver> {
  private final SDKModuleCommon module;

  /**
   * The constructor and create() take this provider before contextProvider, matching the module's
   * parameter order. The two types differ, so swapping them would fail to compile rather than pass
   * the wrong value.
   */
  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory(
      SDKModuleCommon module,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceLockedStatusBroadcastReceiver get() {
    return providesDeviceLockedStatusBroadcastReceiver(
        module, keyguardManagerProvider.get(), contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory create(
      SDKModuleCommon module,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory(
        module, keyguardManagerProvider, contextProvider);
  }

  public static DeviceLockedStatusBroadcastReceiver providesDeviceLockedStatusBroadcastReceiver(
      SDKModuleCommon instance,
      KeyguardManager keyguardManager,
      Context context) {
    // A null receiver from the module is rejected here with a NullPointerException before it
    // reaches any consumer.
    return Preconditions.checkNotNull(instance
        .providesDeviceLockedStatusBroadcastReceiver(keyguardManager, context));
  }
}
