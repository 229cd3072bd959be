/*
 * Hosts the interactive Throw a GB screen as a Compose fragment on top of
 * ThrowAgbBaseComposeFragment, which gets its view model class and screen name from the overrides
 * here. The two navigation arguments are read lazily through navArgs and passed on unchanged to
 * the feedback screen when the composable calls back.
 */
package com.talrimex.mytelenor.genesys.view.fragment.throw_a_gb

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.throw_a_gb.ThrowAgbInteractiveCompose
import com.talrimex.mytelenor.genesys.view.fragment.throwAGb.ThrowAgbBaseComposeFragment
import com.talrimex.mytelenor.genesys.view.fragment.throwAGb.ThrowAgbScreenName
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbInteractiveViewModel

/*
* Add the components inside the YettelTheme() to use the their style
*/

class ThrowAgbInteractiveFragment : ThrowAgbBaseComposeFragment<ThrowAgbInteractiveViewModel>() {

    /**
     * Fragment Arguments
     */
    private val args: ThrowAgbInteractiveFragmentArgs by navArgs()

    /**
     * Throw a GB screen name
     */
    override var throwAgbScreenName: ThrowAgbScreenName? = ThrowAgbScreenName.THROWGB_INTERACTIVE_SCREEN

    /**
     * Navigate to the feedback screen
     */
    private fun navigateToFeedback() {
        // Reading args here first resolves the lazy navArgs delegate, which fails if either
        // argument is missing or null in the fragment's arguments.
        navigateTo(
            ThrowAgbInteractiveFragmentDirections.actionAnimationFragmentToFeedbackFragment(
                targetSubscriberId = args.targetSubscriberId, paidService = args.paidService
            )
        )
    }

    /**
     * Compose content
     */
    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            // The lambda is the composable's route to feedback; wrapping it in YettelTheme applies
            // the theme for the given dark mode.
            ThrowAgbInteractiveCompose({ navigateToFeedback() })
        }
    }

    /**
     * Model class
     */
    override fun getModelClass() = ThrowAgbInteractiveViewModel::class.java
}
