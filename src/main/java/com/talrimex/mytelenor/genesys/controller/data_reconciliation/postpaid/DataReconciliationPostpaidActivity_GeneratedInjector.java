/*
 * Declares the one method a dependency component implements to fill the injected members of a
 * DataReconciliationPostpaidActivity.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid;

public interface DataReconciliationPostpaidActivity_GeneratedInjector {
  void injectDataReconciliationPostpaidActivity(
      DataReconciliationPostpaidActivity dataReconciliationPostpaidActivity);
}
