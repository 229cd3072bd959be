package com.talrimex.mytelenor.genesys;

/**
 * The activity component implements this; Hilt_DocumentActivity.inject() casts the component to it.
 */
public interface DocumentActivity_GeneratedInjector {
  void injectDocumentActivity(DocumentActivity documentActivity);
}
