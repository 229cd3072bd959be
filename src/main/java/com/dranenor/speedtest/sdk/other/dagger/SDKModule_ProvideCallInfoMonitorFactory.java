/*
 * Supplies a CallInfoMonitor by fetching four inputs on each get() call: a CallStateMonitor, a
 * PhoneStateCallbackSource, an ImsVoiceCallDisconnectCauseMonitor and a MainThreadHandler. It
 * passes them in that order to the module's provideCallInfoMonitor. It takes an SDKModule rather
 * than an SDKModuleCommon. The create method only forwards to the constructor, and nothing is
 * cached between get() calls.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.CallStateMonitor;
import OKL.ImsVoiceCallDisconnectCauseMonitor;
import OKL.MainThreadHandler;
import OKL.PhoneStateCallbackSource;

import com.dranenor.speedtest.sdk.internal.CallInfoMonitor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvideCallInfoMonitorFactory implements Provider<CallInfoMonitor> {
  private final SDKModule module;

  private final Provider callStateMonitorProvider;

  /**
   * Although named for a voice-call disconnect cause monitor, this provider's value is cast to
   * PhoneStateCallbackSource in get(), and that is the type it must supply.
   */
  private final Provider voiceCallDisconnectCauseMonitorProvider;

  private final Provider imsVoiceCallDisconnectCauseMonitorProvider;

  private final Provider mainThreadHandlerProvider;

  @Override
  public CallInfoMonitor get() {
    // The four providers are queried left to right, so a ClassCastException from a misordered
    // provider appears only after the earlier ones have already produced their objects.
    return provideCallInfoMonitor(module, (CallStateMonitor) callStateMonitorProvider.get(), (PhoneStateCallbackSource) voiceCallDisconnectCauseMonitorProvider.get(), (ImsVoiceCallDisconnectCauseMonitor) imsVoiceCallDisconnectCauseMonitorProvider.get(), (MainThreadHandler) mainThreadHandlerProvider.get());
  }

  /**
   * All four providers share the Provider type, so a call that passes them in the wrong
   * order still compiles.
   */
  public SDKModule_ProvideCallInfoMonitorFactory(SDKModule module,
      Provider callStateMonitorProvider,
      Provider voiceCallDisconnectCauseMonitorProvider,
      Provider imsVoiceCallDisconnectCauseMonitorProvider,
      Provider mainThreadHandlerProvider) {
    this.module = module;
    this.callStateMonitorProvider = callStateMonitorProvider;
    this.voiceCallDisconnectCauseMonitorProvider = voiceCallDisconnectCauseMonitorProvider;
    this.imsVoiceCallDisconnectCauseMonitorProvider = imsVoiceCallDisconnectCauseMonitorProvider;
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  public static SDKModule_ProvideCallInfoMonitorFactory create(SDKModule module,
      Provider callStateMonitorProvider,
      Provider voiceCallDisconnectCauseMonitorProvider,
      Provider imsVoiceCallDisconnectCauseMonitorProvider,
      Provider mainThreadHandlerProvider) {
    return new SDKModule_ProvideCallInfoMonitorFactory(module, callStateMonitorProvider, voiceCallDisconnectCauseMonitorProvider, imsVoiceCallDisconnectCauseMonitorProvider, mainThreadHandlerProvider);
  }

  public static CallInfoMonitor provideCallInfoMonitor(SDKModule instance,
      CallStateMonitor callStateMonitor,
      PhoneStateCallbackSource voiceCallDisconnectCauseMonitor,
      ImsVoiceCallDisconnectCauseMonitor imsVoiceCallDisconnectCauseMonitor,
      MainThreadHandler mainThreadHandler) {
    // checkNotNull throws NullPointerException when the module returns null, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideCallInfoMonitor(callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler));
  }
}
