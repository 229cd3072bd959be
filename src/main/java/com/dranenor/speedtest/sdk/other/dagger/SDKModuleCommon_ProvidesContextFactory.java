/*
 * Exposes the module's Android Context as a Provider, calling the module on every get() and
 * failing with a NullPointerException if it yields null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesContextFactory implements Provider<Context> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesContextFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static SDKModuleCommon_ProvidesContextFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesContextFactory(module);
  }

  /**
   * This static form lets wiring code get the Context straight from a module without creating the
   * provider.
   */
  public static Context providesContext(SDKModuleCommon instance) {
    return Preconditions.checkNotNull(instance.providesContext());
  }
}
