package com.talrimex.mytelenor.genesys.controller.grab_n_go;

/**
 * The activity component implements this; Hilt_GrabNGoActivity.inject() casts the component to it.
 */
public interface GrabNGoActivity_GeneratedInjector {
  void injectGrabNGoActivity(GrabNGoActivity grabNGoActivity);
}
