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
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ProsuliDetailsScreen
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ProsuliScreen
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliDetailsData
import com.talrimex.mytelenor.genesys.flow.prosuli.viewmodel.JoinDetailsViewModel

@Composable
fun ProsuliNavGraph(
    navController: NavHostController
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // remember keeps one CustomTabsIntent across recompositions, and every web link in this graph
    // launches through it.
    val intent = remember {
        CustomTabsIntent.Builder().build()
    }
    // Main is the start destination, so navigateUp from any details screen eventually lands back
    // on it.
    NavHost(
        navController = navController,
        startDestination = Route.Main
    ) {

        // The route passed to onNavigateToDetails must be one of the Route types registered below;
        // navigating to an unregistered route throws IllegalArgumentException.
        composable<Route.Main> {
            ProsuliScreen(
                onNavigateToDetails = { route ->
                    navController.navigate(route)
                },
                onNavigateToMoreInfo = {
                    navController.navigate(Route.Details.MoreInfo)
                },
                onNavigateToJoin = {
                    navController.navigate(Route.Details.Join)
                },
                onNavigateToUrl = { url ->
                    intent.launchUrl(context, Uri.parse(url))
                },
                onNavigateToWebsite = {
                    intent.launchUrl(context, Uri.parse("https://programme.example"))
                }
            )
        }

        // The mailto link goes through the platform URI handler so a mail app can take it; Custom
        // Tabs are used only for web pages.
        composable<Route.Details.MindfulNet> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.MindfulNet,
                header = {
                    MindfulNetHeader()
                },
                onClick = { uriHandler.openUri("mailto:contact@programme.example") },
                onClose = { navController.navigateUp() }
            )
        }

        composable<Route.Details.Training> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Training,
                header = {
                    TrainingHeader()
                },
                onClick = {
                    intent.launchUrl(
                        context, Uri.parse(
                            "https://forms.office.com/pages/responsepage.aspx?" +
                                "id=T72bFlRAzUmlxwJEqyPjqPe2ZXZPtyBKrph7o62rV2JUMUZHQ1U2S" +
                                "zZETDk2UlVXS0IxNEVVQUwzSi4u&route=shorturl"
                        )
                    )
                },
                onClose = { navController.navigateUp() }
            )
        }

        // No onClick is passed, so this screen offers only closing.
        composable<Route.Details.Robotics> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Robotics,
                header = {
                    RoboticsHeader()
                },
                onClose = { navController.navigateUp() }
            )
        }

        composable<Route.Details.Webuni> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Webuni,
                header = {
                    WebuniHeader()
                },
                onClick = {
                    intent.launchUrl(
                        context, Uri.parse("https://courses.example/kepzesek")
                    )
                },
                onClose = { navController.navigateUp() }
            )
        }

        composable<Route.Details.MoreInfo> {
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.MoreInfo,
                header = {
                    MoreInfoHeader()
                },
                onClick = { navController.navigate(Route.Details.Join) },
                onClose = { navController.navigateUp() }
            )
        }

        composable<Route.Details.Join> {
            // viewModel() here is scoped to the Join back stack entry, so the list survives
            // recomposition and configuration changes but is cleared once Join is popped.
            val vm = viewModel<JoinDetailsViewModel>()
            // Collection pauses while the lifecycle is below STARTED, so the header does not
            // update in the background.
            val list by vm.prosuliList.collectAsStateWithLifecycle()
            ProsuliDetailsScreen(
                data = ProsuliDetailsData.Join,
                header = { JoinDetails(list) },
                onClick = {
                    intent.launchUrl(
                        context, Uri.parse(
                            "https://forms.office.com/pages/responsepage.aspx?" +
                                "id=T72bFlRAzUmlxwJEqyPjqCiXSHqaXB1Gi0zinO-sOjZUMUdCR0" +
                                "tEVEM4WDM2UlJLWDUzS1hBQTNBVy4u&route=shorturl"
                        )
                    )
                },
                onClose = { navController.navigateUp() }
            )
        }
    }
}
