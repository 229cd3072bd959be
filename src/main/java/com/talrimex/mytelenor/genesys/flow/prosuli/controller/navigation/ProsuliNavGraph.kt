/*
 * Declares the in-app navigation for the Prosuli flow. Typed Route objects act as destinations,
 * and each one is bound to a screen. The main screen feeds routes to the NavHostController, and
 * each details screen goes back with navigateUp. Web links open in one shared Custom Tabs intent.
 * Mail links go through the Compose URI handler instead. Only the Join destination holds state, in
 * a view model whose list is collected into its details.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.JoinDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.MindfulNetDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.MoreInfoDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.RoboticsDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.TrainingDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.WebUniDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ProsuliDetailsScreen
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ProsuliScreen
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliDetailsData
import com.talrimex.mytelenor.genesys.flow.prosuli.viewmodel.JoinDetailsViewModel

@Composable
fun ProsuliNavGraph(
    navController: NavHostController
) {
    // Used only for the mailto action, which the system hands to whatever app handles that scheme,
    // not to a browser tab.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // remember keeps one CustomTabsIntent across recompositions, and every destination's web-link
    // callback reuses it.
    val intent = remember {
        CustomTabsIntent.Builder().build()
    }
    // Route.Main is the root of the back stack, so navigateUp from any details screen pops back
    // toward it.
    NavHost(
        navController = navController,
        startDestination = Route.Main
    ) {

        // The route passed to onBannerClick must be one of the Route types registered below;
        // navigating to an unregistered route throws IllegalArgumentException.
        composable<Route.Main> {
            // The internal buttons push details routes onto the back stack. News entries pass a
            // URL string from the screen straight to Uri.parse, which does not validate it before
            // the tab opens.
            ProsuliScreen(
                onBannerClick = { route ->
                    navController.navigate(route)
                },
                onMoreInfoButtonClick = {
                    navController.navigate(Route.Details.MoreInfo)
                },
                onJoinButtonClick = {
                    navController.navigate(Route.Details.Join)
                },
                onNewsEntryClick = { url ->
                    intent.launchUrl(context, Uri.parse(url))
                },
                onMoreNewsClick = {
                    intent.launchUrl(context, Uri.parse("https://programme.example"))
                }
            )
        }

        // The MindfulNet button composes an email instead of opening a page.
        composable<Route.Details.MindfulNet> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.MindfulNet,
                details = {
                    MindfulNetDetails()
                },
                onButtonClick = { uriHandler.openUri("mailto:contact@programme.example") },
                onBackClick = { navController.navigateUp() }
            )
        }

        // The form address is split across concatenated literals only for line length; the pieces
        // must stay in this order to form one URL.
        composable<Route.Details.Training> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Training,
                details = {
                    TrainingDetails()
                },
                onButtonClick = {
                    intent.launchUrl(
                        context, Uri.parse(
                            "https://forms.office.com/pages/responsepage.aspx?" +
                                "id=T72bFlRAzUmlxwJEqyPjqPe2ZXZPtyBKrph7o62rV2JUMUZHQ1U2S" +
                                "zZETDk2UlVXS0IxNEVVQUwzSi4u&route=shorturl"
                        )
                    )
                },
                onBackClick = { navController.navigateUp() }
            )
        }

        // No onButtonClick is passed here, so ProsuliDetailsScreen uses that parameter's default
        // for Robotics.
        composable<Route.Details.Robotics> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Robotics,
                details = {
                    RoboticsDetails()
                },
                onBackClick = { navController.navigateUp() }
            )
        }

        // The Webuni button opens the course page in the shared custom tab.
        composable<Route.Details.Webuni> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Webuni,
                details = {
                    WebUniDetails()
                },
                onButtonClick = {
                    intent.launchUrl(
                        context, Uri.parse("https://courses.example/kepzesek")
                    )
                },
                onBackClick = { navController.navigateUp() }
            )
        }

        // The MoreInfo button pushes Join on top of MoreInfo, so going back from Join returns here
        // rather than to Main.
        composable<Route.Details.MoreInfo> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.MoreInfo,
                details = {
                    MoreInfoDetails()
                },
                onButtonClick = { navController.navigate(Route.Details.Join) },
                onBackClick = { navController.navigateUp() }
            )
        }

        composable<Route.Details.Join> {
            // Inside a composable destination, viewModel() is scoped to this back stack entry. The
            // instance survives recomposition and configuration changes, but a new one is created
            // after Join is popped and opened again.
            val vm = viewModel<JoinDetailsViewModel>()
            // Collection pauses while the lifecycle is below STARTED, and each new list value
            // recomposes JoinDetails.
            val list by vm.prosuliList.collectAsStateWithLifecycle()
            // The list is read inside the details lambda, so JoinDetails shows whatever value was
            // last collected.
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Join,
                details = { JoinDetails(list) },
                onButtonClick = {
                    intent.launchUrl(
                        context, Uri.parse(
                            "https://forms.office.com/pages/responsepage.aspx?" +
                                "id=T72bFlRAzUmlxwJEqyPjqCiXSHqaXB1Gi0zinO-sOjZUMUdCR0" +
                                "tEVEM4WDM2UlJLWDUzS1hBQTNBVy4u&route=shorturl"
                        )
                    )
                },
                onBackClick = { navController.navigateUp() }
            )
        }
    }
}
