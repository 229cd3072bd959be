/*
 * Turns an AndroidCaptureDeviceTask, drawn from an injected provider, into a
 * NativeCaptureDeviceTask through SDKModuleCommon.providesNativeCaptureDeviceTask. get() does the
 * lookup and the cast, then calls the static helper, which also serves callers that already hold
 * the task. A null result is refused.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory implements Provider<NativeCaptureDeviceTask> {
  private final SDKModuleCommon module;

  /**
   * Raw provider whose value get() casts to AndroidCaptureDeviceTask.
   */
  private final Provider androidCaptureDeviceTaskProvider;

  public SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory(
      SDKModuleCommon module,
      Provider androidCaptureDeviceTaskProvider) {
    this.module = module;
    this.androidCaptureDeviceTaskProvider = androidCaptureDeviceTaskProvider;
  }

  @Override
  public NativeCaptureDeviceTask get() {
    // The provider is asked again on every get(), so whether the module sees the same task each
    // time depends on that provider.
    return providesNativeCaptureDeviceTask(module,
        (AndroidCaptureDeviceTask) androidCaptureDeviceTaskProvider.get());
  }

  public static SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory create(
      SDKModuleCommon module,
      Provider androidCaptureDeviceTaskProvider) {
    return new SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory(module,
        androidCaptureDeviceTaskProvider);
  }

  public static NativeCaptureDeviceTask providesNativeCaptureDeviceTask(SDKModuleCommon instance,
      AndroidCaptureDeviceTask androidCaptureDeviceTask) {
    // Rejects a null from the module with NullPointerException.
    return (NativeCaptureDeviceTask) Preconditions.checkNotNull(
        instance.providesNativeCaptureDeviceTask(androidCaptureDeviceTask));
  }
}
