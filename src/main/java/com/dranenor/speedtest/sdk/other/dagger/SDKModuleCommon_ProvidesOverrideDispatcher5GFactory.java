/*
 * Produces a NetworkOverrideBroadcaster from a Context supplied by an injected provider, through
 * SDKModuleCommon.providesOverrideDispatcher5G. get() fetches the Context on every call and hands
 * it to the static helper, which also serves callers that already have one.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.NetworkOverrideBroadcaster;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesOverrideDispatcher5GFactory implements Provider<NetworkOverrideBroadcaster> {
  private final SDKModuleCommon module;

  /**
   * Raw provider; get() casts its value to Context.
   */
  private final Provider contextProvider;

  public SDKModuleCommon_ProvidesOverrideDispatcher5GFactory(
      SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkOverrideBroadcaster get() {
    return providesOverrideDispatcher5G(module,
        (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesOverrideDispatcher5GFactory create(SDKModuleCommon module,
      Provider contextProvider) {
    return new SDKModuleCommon_ProvidesOverrideDispatcher5GFactory(module, contextProvider);
  }

  public static NetworkOverrideBroadcaster providesOverrideDispatcher5G(SDKModuleCommon instance,
      Context context) {
    // A null broadcaster from the module is turned into a NullPointerException.
    return (NetworkOverrideBroadcaster) Preconditions.checkNotNull(
        instance.providesOverrideDispatcher5G(context));
  }
}
