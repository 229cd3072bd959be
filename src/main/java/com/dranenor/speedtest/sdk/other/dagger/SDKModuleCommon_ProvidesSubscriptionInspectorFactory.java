/*
 * Supplies a SubscriptionInspector by handing a Context, fetched from its provider on each get()
 * call, to the module's providesSubscriptionInspector, with no caching between calls.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.SubscriptionInspector;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSubscriptionInspectorFactory
    implements Provider<SubscriptionInspector> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  @Override
  public SubscriptionInspector get() {
    // The cast runs before the module is called, so a wrongly typed provider fails before any
    // SubscriptionInspector is built.
    return providesSubscriptionInspector(module, (Context) contextProvider.get());
  }

  public SDKModuleCommon_ProvidesSubscriptionInspectorFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SDKModuleCommon_ProvidesSubscriptionInspectorFactory create(
      SDKModuleCommon module, Provider contextProvider) {
    return new SDKModuleCommon_ProvidesSubscriptionInspectorFactory(module, contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider while keeping the non-null check on
   * the module's result.
   */
  public static SubscriptionInspector providesSubscriptionInspector(SDKModuleCommon instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesSubscriptionInspector(context));
  }
}
