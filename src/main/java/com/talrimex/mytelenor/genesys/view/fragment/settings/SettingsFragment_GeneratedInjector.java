/*
 * Declares the hook a Hilt component uses to fill the injectable fields of a SettingsFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
