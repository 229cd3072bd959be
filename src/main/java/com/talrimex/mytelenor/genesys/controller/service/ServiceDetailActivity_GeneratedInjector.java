package com.talrimex.mytelenor.genesys.controller.service;

/**
 * The activity component implements this; Hilt_ServiceDetailActivity.inject() casts the component to it.
 */
public interface ServiceDetailActivity_GeneratedInjector {
  void injectServiceDetailActivity(ServiceDetailActivity serviceDetailActivity);
}
