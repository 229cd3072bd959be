/*
 * Supplies the navigation action from the success screen to the friend list as a NavDirections
 * with no arguments, built from an action resource id.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talrimex.mytelenor.genesys.R

class ThrowAgbSuccessFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionFeedbackFragmentToFriendlistFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_feedbackFragment_to_friendlistFragment)
    }
}
