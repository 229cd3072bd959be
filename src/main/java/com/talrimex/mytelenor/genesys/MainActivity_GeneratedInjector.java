package com.talrimex.mytelenor.genesys;

/**
 * The activity component implements this; Hilt_MainActivity.inject() casts the component to it.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
