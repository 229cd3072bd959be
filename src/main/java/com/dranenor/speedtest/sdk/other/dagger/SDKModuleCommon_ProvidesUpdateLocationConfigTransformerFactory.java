/*
 * Supplies an UpdateLocationConfigTransformer from the module's no-argument
 * providesUpdateLocationConfigTransformer. It holds only the module reference and calls it again
 * on every get() without keeping the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.UpdateLocationConfigTransformer;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory
    implements Provider<UpdateLocationConfigTransformer> {
  private final SDKModuleCommon module;

  @Override
  public UpdateLocationConfigTransformer get() {
    return providesUpdateLocationConfigTransformer(module);
  }

  public SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  public static SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory(module);
  }

  public static UpdateLocationConfigTransformer providesUpdateLocationConfigTransformer(
      SDKModuleCommon instance) {
    // checkNotNull throws NullPointerException if the module returns null, so callers of get() can
    // rely on a non-null value.
    return Preconditions.checkNotNull(instance.providesUpdateLocationConfigTransformer());
  }
}
