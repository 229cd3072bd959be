/*
 * Declares the one method a dependency component implements to fill the injected members of a
 * DataReconciliationPrepaidActivity.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid;

public interface DataReconciliationPrepaidActivity_GeneratedInjector {
  void injectDataReconciliationPrepaidActivity(
      DataReconciliationPrepaidActivity dataReconciliationPrepaidActivity);
}
