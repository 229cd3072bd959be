/*
 * Produces a LocationIntentBasedSDKInitializer from SDKModule using a Context, a
 * FusedClientProvider and a PermissionChecker. get() resolves the three raw providers and casts
 * their values. The static method then forwards them to the module in the same order and throws a
 * NullPointerException through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.FusedClientProvider;
import OKL.PermissionChecker;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.LocationIntentBasedSDKInitializer;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory implements Provider<LocationIntentBasedSDKInitializer> {
  private final SDKModule module;

  private final Provider contextProvider;

  /**
   * This field is a Provider that must yield a FusedClientProvider. The static method's
   * parameter of the same name is the resolved FusedClientProvider itself.
   */
  private final Provider fusedClientProvider;

  private final Provider permissionsCheckerProvider;

  /**
   * Stores the three providers without checks, so mistyped or null ones fail only in get().
   */
  public SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory(SDKModule module,
      Provider contextProvider, Provider fusedClientProvider,
      Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fusedClientProvider = fusedClientProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationIntentBasedSDKInitializer get() {
    // Providers are asked in the order context, fused client, permissions on every call. If one
    // throws, the rest are not asked and the module is not called. No instance is kept here
    // between calls.
    return providesLocationIntentBasedSDKInitializer(module, (Context) contextProvider.get(), (FusedClientProvider) fusedClientProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory create(SDKModule module,
      Provider contextProvider, Provider fusedClientProvider,
      Provider permissionsCheckerProvider) {
    return new SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory(module, contextProvider, fusedClientProvider, permissionsCheckerProvider);
  }

  public static LocationIntentBasedSDKInitializer providesLocationIntentBasedSDKInitializer(
      SDKModule instance, Context context, FusedClientProvider fusedClientProvider,
      PermissionChecker permissionsChecker) {
    return (LocationIntentBasedSDKInitializer) Preconditions.checkNotNullFromProvides(instance.providesLocationIntentBasedSDKInitializer( context,  fusedClientProvider,  permissionsChecker));
  }
}
