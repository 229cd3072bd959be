/*
 * Builds NavDirections for the two exits from the fail screen. The dashboard exit carries no
 * arguments. The question exit puts quizID and currentBuildingID into its arguments Bundle as
 * ints. The private constructor leaves the companion factories as the only way to build them.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

class NetvilleFailFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same IDs compare equal, and the Bundle is rebuilt
   * on each read of arguments.
   */
  private data class ActionNetvilleFailToNetvilleQuestion(
    val quizID: Int,
    val currentBuildingID: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_netvilleFail_to_netvilleQuestion

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys are the argument names, so renaming them changes what the destination
        // receives.
        result.putInt("quizID", this.quizID)
        result.putInt("currentBuildingID", this.currentBuildingID)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionNetvilleFailToNetvilleDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_netvilleFail_to_netvilleDashboard)

    @CheckResult
    fun actionNetvilleFailToNetvilleQuestion(quizID: Int, currentBuildingID: Int): NavDirections =
        ActionNetvilleFailToNetvilleQuestion(quizID, currentBuildingID)
  }
}
