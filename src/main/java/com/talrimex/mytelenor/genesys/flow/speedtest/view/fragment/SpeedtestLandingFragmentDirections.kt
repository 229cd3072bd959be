/*
 * Builds the navigation directions used to leave the speedtest landing screen. One factory method
 * carries a prize game response to the feedback screen, and the other is a plain action to the
 * measure screen with no arguments.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import java.io.Serializable

class SpeedtestLandingFragmentDirections private constructor() {
  private data class ActionSpeedtestLandingToSpeedtestFeedback(
    val prizeGameResult: PrizeGameResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_speedtest_landing_to_speedtest_feedback

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance. Parcelable wins over
        // Serializable. If neither applies, the exception is thrown only when the arguments are
        // read, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
          result.putParcelable("prizeGameResult", this.prizeGameResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrizeGameResponse::class.java)) {
          result.putSerializable("prizeGameResult", this.prizeGameResult as Serializable)
        } else {
          throw UnsupportedOperationException(PrizeGameResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * A directions object does nothing until it is passed to navigation, so lint flags any call
     * whose result is discarded.
     */
    @CheckResult
    fun actionSpeedtestLandingToSpeedtestFeedback(prizeGameResult: PrizeGameResponse):
        NavDirections = ActionSpeedtestLandingToSpeedtestFeedback(prizeGameResult)

    @CheckResult
    fun actionSpeedtestLandingToSpeedtestMeasure(): NavDirections =
        ActionOnlyNavDirections(R.id.action_speedtest_landing_to_speedtest_measure)
  }
}
