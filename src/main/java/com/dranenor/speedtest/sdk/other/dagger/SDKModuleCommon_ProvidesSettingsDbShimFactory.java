/*
 * Supplies a SettingsDbShim by passing a Context to the providesSettingsDbShim method of the
 * module; ProvidesSettingsDbFactory takes this type as its input. get and the static method share
 * one path, and a null result raises an exception.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SettingsDbShim;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSettingsDbShimFactory
    implements Provider<SettingsDbShim> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesSettingsDbShimFactory(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDbShim get() {
    // Each call reaches the module again, so any sharing of the shim must be arranged outside this
    // class.
    return providesSettingsDbShim(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesSettingsDbShimFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesSettingsDbShimFactory(module, contextProvider);
  }

  /**
   * Static path. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SettingsDbShim providesSettingsDbShim(SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsDbShim(context));
  }
}
