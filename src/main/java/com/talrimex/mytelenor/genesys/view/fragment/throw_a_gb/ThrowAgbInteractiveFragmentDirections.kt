/*
 * Builds the navigation action from the animation screen to feedback, carrying targetSubscriberId
 * and paidService as bundle arguments. Callers get only a NavDirections from the factory; the
 * private data class holds the two values and the action resource id.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throw_a_gb

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.talrimex.mytelenor.genesys.R

class ThrowAgbInteractiveFragmentDirections private constructor() {
    private data class ActionAnimationFragmentToFeedbackFragment(
        public val targetSubscriberId: String,
        public val paidService: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_animationFragment_to_feedbackFragment

        /**
         * A new Bundle is built on every read, so changing one returned bundle does not affect the
         * action or later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("targetSubscriberId", this.targetSubscriberId)
                result.putString("paidService", this.paidService)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionAnimationFragmentToFeedbackFragment(
            targetSubscriberId: String,
            paidService: String,
        ): NavDirections = ActionAnimationFragmentToFeedbackFragment(targetSubscriberId, paidService)
    }
}
