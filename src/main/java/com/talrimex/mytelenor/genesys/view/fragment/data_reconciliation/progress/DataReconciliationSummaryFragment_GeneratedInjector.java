/*
 * Declares the method a component implements to inject a DataReconciliationSummaryFragment's
 * members.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress;

public interface DataReconciliationSummaryFragment_GeneratedInjector {
  void injectDataReconciliationSummaryFragment(
      DataReconciliationSummaryFragment dataReconciliationSummaryFragment);
}
