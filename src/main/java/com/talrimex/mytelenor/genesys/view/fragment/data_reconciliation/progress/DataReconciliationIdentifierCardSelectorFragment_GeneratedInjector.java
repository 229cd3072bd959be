/*
 * Declares the single method a component implements to inject members into a
 * DataReconciliationIdentifierCardSelectorFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress;

public interface DataReconciliationIdentifierCardSelectorFragment_GeneratedInjector {
  void injectDataReconciliationIdentifierCardSelectorFragment(
      DataReconciliationIdentifierCardSelectorFragment dataReconciliationIdentifierCardSelectorFragment);
}
