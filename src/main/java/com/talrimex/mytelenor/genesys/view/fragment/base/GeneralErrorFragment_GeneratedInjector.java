/*
 * Declares the method a component implements to inject a GeneralErrorFragment's members.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base;

public interface GeneralErrorFragment_GeneratedInjector {
  void injectGeneralErrorFragment(GeneralErrorFragment generalErrorFragment);
}
