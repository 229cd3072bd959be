/*
 * Contract a component fulfils to fill SubscriptionDetailFragment's injected members.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment;

public interface SubscriptionDetailFragment_GeneratedInjector {
  void injectSubscriptionDetailFragment(SubscriptionDetailFragment subscriptionDetailFragment);
}
