/*
 * Supplies a fixed two-page settings pager: position 0 builds a personal settings fragment and any
 * other position builds an application settings fragment. Page titles are fetched from the
 * localisation manager on every call.
 */
package com.talrimex.mytelenor.genesys.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.settings.application.ApplicationSettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.settings.PersonalSettingsFragment

class SettingsPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

  override fun getItem(position: Int): Fragment {
    return if (position == 0) {
      PersonalSettingsFragment()
    } else {
      ApplicationSettingsFragment()
    }
  }

  /**
   * Titles use the same split as getItem (0 versus any other position), so each page and its tab
   * label stay paired.
   */
  override fun getPageTitle(position: Int): CharSequence? {
    return DependencyFactory.localisationManager.getText(if (position == 0)
      R.string.loc_settings_personal else R.string.loc_settings_application)
  }

  override fun getCount() = 2
}
