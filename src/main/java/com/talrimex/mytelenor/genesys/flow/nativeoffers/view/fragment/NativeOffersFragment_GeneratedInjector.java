/*
 * Declares the call that fills the injected members of a NativeOffersFragment.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment;

public interface NativeOffersFragment_GeneratedInjector {
  void injectNativeOffersFragment(NativeOffersFragment nativeOffersFragment);
}
