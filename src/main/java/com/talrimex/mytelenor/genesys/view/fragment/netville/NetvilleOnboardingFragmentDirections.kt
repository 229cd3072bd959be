/*
 * Supplies the one navigation action from onboarding to the Netville dashboard as argument-free
 * NavDirections; the private constructor leaves only the companion factory.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import androidx.`annotation`.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R

public class NetvilleOnboardingFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionOnBoardingToNetvilleDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoarding_to_netvilleDashboard)
  }
}
