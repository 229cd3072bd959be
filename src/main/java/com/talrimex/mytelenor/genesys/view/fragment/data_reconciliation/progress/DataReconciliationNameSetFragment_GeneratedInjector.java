/*
 * Declares the method a component implements to inject a DataReconciliationNameSetFragment's
 * members.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress;

public interface DataReconciliationNameSetFragment_GeneratedInjector {
  void injectDataReconciliationNameSetFragment(
      DataReconciliationNameSetFragment dataReconciliationNameSetFragment);
}
