/*
 * Builds the navigation action from the speedtest measure screen to its result screen, carrying
 * the measured result and connection type. Callers get it only through the companion factory,
 * which wraps both values in a private data class whose action id and argument Bundle are read
 * when the action is navigated.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestMeasureResult
import java.io.Serializable

class SpeedtestMeasureFragmentDirections private constructor() {

    private data class ActionSpeedtestMeasureToSpeedtestMeasureResult(
        val measureResult: SpeedtestMeasureResult,
        val connectionType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_speedtest_measure_to_speedtest_measure_result

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The result's class is tested at runtime, and Parcelable is checked first, so a
                // type implementing both interfaces is stored as a parcel.
                if (Parcelable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
                    result.putParcelable("measureResult", this.measureResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
                    result.putSerializable("measureResult", this.measureResult as Serializable)
                } else {
                    // This is thrown each time arguments is read, not when the action is created.
                    throw UnsupportedOperationException(
                        SpeedtestMeasureResult::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("connectionType", this.connectionType)
                return result
            }
    }

    companion object {
        /**
         * Lint flags calls that ignore the returned action, since building it has no effect by
         * itself.
         */
        @CheckResult
        fun actionSpeedtestMeasureToSpeedtestMeasureResult(
            measureResult: SpeedtestMeasureResult,
            connectionType: String
        ): NavDirections =
            ActionSpeedtestMeasureToSpeedtestMeasureResult(measureResult, connectionType)
    }
}
