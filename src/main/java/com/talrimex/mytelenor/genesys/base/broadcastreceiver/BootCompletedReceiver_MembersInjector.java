/*
 * Sets the PassiveSpeedtestMeasure field on a BootCompletedReceiver. The constructor and create
 * only keep the provider, and each injectMembers call resolves it once and passes the value to the
 * static setter.
 */
package com.talrimex.mytelenor.genesys.base.broadcastreceiver;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestMeasure;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<PassiveSpeedtestMeasure> passiveSpeedtestMeasureProvider;

  public BootCompletedReceiver_MembersInjector(
      Provider<PassiveSpeedtestMeasure> passiveSpeedtestMeasureProvider) {
    this.passiveSpeedtestMeasureProvider = passiveSpeedtestMeasureProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<PassiveSpeedtestMeasure> passiveSpeedtestMeasureProvider) {
    return new BootCompletedReceiver_MembersInjector(passiveSpeedtestMeasureProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // Calls get once per injection, so each injected receiver gets whatever the binding yields at
    // that moment.
    injectPassiveSpeedtestMeasure(instance, passiveSpeedtestMeasureProvider.get());
  }

  /**
   * Writes the field directly, so the receiver's passiveSpeedtestMeasure field must not be
   * private.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.base.broadcastreceiver.BootCompletedReceiver.passiveSpeedtestMeasure")
  public static void injectPassiveSpeedtestMeasure(BootCompletedReceiver instance,
      PassiveSpeedtestMeasure passiveSpeedtestMeasure) {
    instance.passiveSpeedtestMeasure = passiveSpeedtestMeasure;
  }
}
