/*
 * Hilt_SpeedtestMainActivity casts its component to this to inject a SpeedtestMainActivity.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.controller;

public interface SpeedtestMainActivity_GeneratedInjector {
  void injectSpeedtestMainActivity(SpeedtestMainActivity speedtestMainActivity);
}
