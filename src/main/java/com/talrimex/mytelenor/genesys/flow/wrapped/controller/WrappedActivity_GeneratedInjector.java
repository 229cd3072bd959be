/*
 * Declares the one method the component uses to inject a WrappedActivity.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.controller;

public interface WrappedActivity_GeneratedInjector {
  void injectWrappedActivity(WrappedActivity wrappedActivity);
}
