/*
 * Declares the method a component implements to inject members into a
 * DataReconciliationBirthDateSetFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress;

public interface DataReconciliationBirthDateSetFragment_GeneratedInjector {
  void injectDataReconciliationBirthDateSetFragment(
      DataReconciliationBirthDateSetFragment dataReconciliationBirthDateSetFragment);
}
