/*
 * Declares the method a component implements to inject a SpeedtestLandingFragment.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment;

public interface SpeedtestLandingFragment_GeneratedInjector {
  void injectSpeedtestLandingFragment(SpeedtestLandingFragment speedtestLandingFragment);
}
