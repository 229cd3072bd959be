/*
 * Navigation directions from the dashboard to the question screen, which pack the quiz and
 * building IDs into a Bundle under the keys quizID and currentBuildingID. Only the factory in the
 * companion object can create an action.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

class NetvilleDashboardFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same IDs compare equal.
   */
  private data class ActionNetvilleDashboardToNetvilleQuestion(
    val quizID: Int,
    val currentBuildingID: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_netvilleDashboard_to_netvilleQuestion

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes a caller makes to one do not carry into
        // the next.
        val result = Bundle()
        result.putInt("quizID", this.quizID)
        result.putInt("currentBuildingID", this.currentBuildingID)
        return result
      }
  }

  companion object {
    /**
     * Lint warns when the returned directions are discarded, since an unused action does not
     * navigate.
     */
    @CheckResult
    fun actionNetvilleDashboardToNetvilleQuestion(quizID: Int, currentBuildingID: Int): NavDirections
        = ActionNetvilleDashboardToNetvilleQuestion(quizID, currentBuildingID)
  }
}
