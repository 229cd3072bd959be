/*
 * Builds the argument-free navigation action that leads from the speedtest feedback screen back to
 * the speedtest landing screen.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

class SpeedtestFeedbackFragmentDirections private constructor() {
  companion object {
    /**
     * The returned directions only take effect once passed to a NavController's navigate call.
     */
    @CheckResult
    fun actionSpeedtestFeedbackToSpeedtestLanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_speedtest_feedback_to_speedtest_landing)
  }
}
