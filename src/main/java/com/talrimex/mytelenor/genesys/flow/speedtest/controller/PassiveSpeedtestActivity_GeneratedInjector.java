/*
 * Hilt_PassiveSpeedtestActivity casts its component to this to inject a PassiveSpeedtestActivity.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.controller;

public interface PassiveSpeedtestActivity_GeneratedInjector {
  void injectPassiveSpeedtestActivity(PassiveSpeedtestActivity passiveSpeedtestActivity);
}
