/*
 * Declares the one method a dependency component implements to fill the injected members of a
 * DataReconciliationProgressActivity.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress;

public interface DataReconciliationProgressActivity_GeneratedInjector {
  void injectDataReconciliationProgressActivity(
      DataReconciliationProgressActivity dataReconciliationProgressActivity);
}
