/*
 * Holds the only navigation action from the feedback screen, back to the Netville dashboard. The
 * private constructor leaves the companion factory as the way to obtain it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

class NetvilleFeedbackFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionNetvilleFailToNetvilleDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_netvilleFail_to_netvilleDashboard)
  }
}
