/*
 * Declares the injection entry point for a ThrowAgbMainActivity instance.
 */
package com.talrimex.mytelenor.genesys.controller.throwagb;

public interface ThrowAgbMainActivity_GeneratedInjector {
  void injectThrowAgbMainActivity(ThrowAgbMainActivity throwAgbMainActivity);
}
