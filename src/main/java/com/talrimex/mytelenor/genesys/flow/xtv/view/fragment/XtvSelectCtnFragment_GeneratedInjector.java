/*
 * Declares the one method the component uses to inject an XtvSelectCtnFragment.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment;

public interface XtvSelectCtnFragment_GeneratedInjector {
  void injectXtvSelectCtnFragment(XtvSelectCtnFragment xtvSelectCtnFragment);
}
