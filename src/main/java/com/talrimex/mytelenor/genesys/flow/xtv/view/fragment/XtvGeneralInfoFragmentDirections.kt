/*
 * Builds the NavDirections for the two navigation actions that leave the general info screen. The
 * loader action has no arguments, so it uses ActionOnlyNavDirections. The order action wraps a
 * private data class that packs its flag into a Bundle each time arguments is read.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

class XtvGeneralInfoFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionXtvGeneralInfoFragmentToXtvLoaderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_xtvGeneralInfoFragment_to_xtvLoaderFragment)

    @CheckResult
    public fun actionXtvGeneralInfoFragmentToXtvOrderFragment(isStreamingTabSelected: Boolean =
        false): NavDirections = ActionXtvGeneralInfoFragmentToXtvOrderFragment(isStreamingTabSelected)
  }

  private data class ActionXtvGeneralInfoFragmentToXtvOrderFragment(
    val isStreamingTabSelected: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_xtvGeneralInfoFragment_to_xtvOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is the argument name the destination reads, and a new Bundle is built on
        // every read.
        result.putBoolean("isStreamingTabSelected", this.isStreamingTabSelected)
        return result
      }
  }
}
