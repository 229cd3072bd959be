/*
 * Declares the one method the component uses to inject an XtvMainActivity.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.controller;

public interface XtvMainActivity_GeneratedInjector {
  void injectXtvMainActivity(XtvMainActivity xtvMainActivity);
}
