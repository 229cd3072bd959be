/*
 * Declares the hook a Hilt component uses to fill the injectable fields of a
 * ThrowAgbFriendListFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb;

public interface ThrowAgbFriendListFragment_GeneratedInjector {
  void injectThrowAgbFriendListFragment(ThrowAgbFriendListFragment throwAgbFriendListFragment);
}
