/*
 * Shows the success screen of the throw-a-GB flow. It renders ThrowAgbSuccessComposeView inside
 * YettelTheme and passes it the view model plus the target subscriber id and paid service from the
 * navigation arguments. Both callbacks given to the view lead to the same navigation action toward
 * the friend list.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throwAGb

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSuccessComposeView
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbSuccessViewModel

class ThrowAgbSuccessFragment : ThrowAgbBaseComposeFragment<ThrowAgbSuccessViewModel>() {

    private val args: ThrowAgbSuccessFragmentArgs by navArgs()

    override fun getModelClass() = ThrowAgbSuccessViewModel::class.java

    override var throwAgbScreenName: ThrowAgbScreenName? = ThrowAgbScreenName.THROWGB_SUCCESS_SCREEN
    override var autoSendPageViewEvent = true

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            // The two lambdas are identical, so either action in the view ends on the friend list.
            ThrowAgbSuccessComposeView(
                viewModel,
                {
                    navigateBack()
                },
                {
                    navigateBack()
                },
                args.targetSubscriberId,
                args.paidService
            )
        }
    }

    private fun navigateBack() {
        // Both exits pass through this single action, so changing the destination here changes it
        // for both callbacks.
        navigateTo(ThrowAgbSuccessFragmentDirections.actionFeedbackFragmentToFriendlistFragment())
    }
}
