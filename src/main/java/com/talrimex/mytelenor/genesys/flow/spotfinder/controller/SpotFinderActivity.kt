/*
 * Hosts the spot finder flow inside a Hilt-injected activity by drawing the navigation graph under
 * the app theme, with dark mode taken from ThemeManager. The graph gets two callbacks: one closes
 * the activity and one moves to the subscription screen. Both the graph and that second callback
 * use a separate nav controller remembered here, not the one passed into Content.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.controller

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.spotfinder.controller.navigation.SpotFinderNavGraph
import com.talrimex.mytelenor.genesys.flow.spotfinder.controller.navigation.SpotFinderRoute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpotFinderActivity : Hilt_SpotFinderActivity() {
    @Composable
    override fun Content(navController: NavHostController) {
        val spotFinderNavController = rememberNavController()
        YettelTheme(ThemeManager.isDarkMode()) {
            SpotFinderNavGraph(
                spotFinderNavController,
                {
                    // Closes the whole activity, so both the landing close button and the error
                    // screen button leave the flow entirely.
                    finishAfterTransition()
                },
                {
                    // Pushes the subscription screen onto the back stack above the landing screen,
                    // so popping it returns to landing.
                    spotFinderNavController.navigate(SpotFinderRoute.SpotFinderSubscription)
                })
        }
    }
}
