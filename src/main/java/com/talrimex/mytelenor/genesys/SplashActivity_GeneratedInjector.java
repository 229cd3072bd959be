package com.talrimex.mytelenor.genesys;

/**
 * The activity component implements this; Hilt_SplashActivity.inject() casts the component to it.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
