/*
 * Declares the method a component implements to inject members into a
 * DataReconciliationBirthPlaceSetFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress;

public interface DataReconciliationBirthPlaceSetFragment_GeneratedInjector {
  void injectDataReconciliationBirthPlaceSetFragment(
      DataReconciliationBirthPlaceSetFragment dataReconciliationBirthPlaceSetFragment);
}
