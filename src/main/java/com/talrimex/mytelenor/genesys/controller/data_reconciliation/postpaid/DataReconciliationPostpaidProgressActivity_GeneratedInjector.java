/*
 * Declares the one method a dependency component implements to fill the injected members of a
 * DataReconciliationPostpaidProgressActivity.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid;

public interface DataReconciliationPostpaidProgressActivity_GeneratedInjector {
  void injectDataReconciliationPostpaidProgressActivity(
      DataReconciliationPostpaidProgressActivity dataReconciliationPostpaidProgressActivity);
}
