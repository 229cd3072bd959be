/*
 * Declares the method a component implements to inject members into a
 * DataReconciliationMotherNameSetFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress;

public interface DataReconciliationMotherNameSetFragment_GeneratedInjector {
  void injectDataReconciliationMotherNameSetFragment(
      DataReconciliationMotherNameSetFragment dataReconciliationMotherNameSetFragment);
}
