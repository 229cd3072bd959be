/*
 * Supplies the platform KeyguardManager, obtained by SDKModuleCommon.providesKeyguardManager from
 * the Context that get() takes from contextProvider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesKeyguardManagerFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  public SDKModuleCommon_ProvidesKeyguardManagerFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return providesKeyguardManager(module, (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesKeyguardManagerFactory create(SDKModuleCommon module,
      Provider contextProvider) {
    return new SDKModuleCommon_ProvidesKeyguardManagerFactory(module, contextProvider);
  }

  /**
   * Direct route for callers with a Context at hand; a null manager from the module throws
   * NullPointerException here, so consumers never receive null.
   */
  public static KeyguardManager providesKeyguardManager(SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNull(instance.providesKeyguardManager(context));
  }
}
