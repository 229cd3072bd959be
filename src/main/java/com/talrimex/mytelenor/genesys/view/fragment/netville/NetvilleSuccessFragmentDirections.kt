/*
 * Builds the two actions that leave the success screen. One goes back to the dashboard with no
 * arguments, and the other goes on to feedback with the building id in a Bundle. Only the
 * companion functions create them, and they return them as NavDirections.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

class NetvilleSuccessFragmentDirections private constructor() {
  private data class ActionNetvilleSuccessToNetvilleFeedback(
    val buildingID: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_netvilleSuccess_to_netvilleFeedback

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key here is buildingID, unlike the currentBuildingId key used for the success
        // screen's own arguments.
        result.putInt("buildingID", this.buildingID)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionNetvilleSuccessToNetvilleDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_netvilleSuccess_to_netvilleDashboard)

    @CheckResult
    public fun actionNetvilleSuccessToNetvilleFeedback(buildingID: Int): NavDirections =
        ActionNetvilleSuccessToNetvilleFeedback(buildingID)
  }
}
