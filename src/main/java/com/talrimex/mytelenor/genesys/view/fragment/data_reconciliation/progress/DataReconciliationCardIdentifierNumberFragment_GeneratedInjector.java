/*
 * Declares the single method a component implements to inject members into a
 * DataReconciliationCardIdentifierNumberFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress;

public interface DataReconciliationCardIdentifierNumberFragment_GeneratedInjector {
  void injectDataReconciliationCardIdentifierNumberFragment(
      DataReconciliationCardIdentifierNumberFragment dataReconciliationCardIdentifierNumberFragment);
}
