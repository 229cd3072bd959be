/*
 * Provides the two navigation actions that leave the speed test result screen, one to the landing
 * destination and one to the measure destination. Neither action carries arguments, and the
 * private constructor makes the companion functions the only entry points.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

class SpeedtestResultFragmentDirections private constructor() {
	companion object {
		@CheckResult
		fun actionSpeedtestMeasureResultToSpeedtestLanding(): NavDirections {
			return ActionOnlyNavDirections(R.id.action_speedtest_measure_result_to_speedtest_landing)
		}

		@CheckResult
		fun actionSpeedtestMeasureResultToSpeedtestMeasure(): NavDirections {
			return ActionOnlyNavDirections(R.id.action_speedtest_measure_result_to_speedtest_measure)
		}
	}
}
