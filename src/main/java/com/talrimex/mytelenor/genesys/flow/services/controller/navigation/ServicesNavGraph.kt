/*
 * Builds the navigation host for the services flow. The start screen is the details screen when a
 * SOC is passed in, and the list otherwise. On the list, a tap stores the chosen SOC in the list
 * entry's saved state. It then opens the network-security screen or the details screen, depending
 * on the filter category. Both of those screens take the SOC from the passed argument first, then
 * from the previous entry's saved state. Both finish by clearing the back stack down to the result
 * screen, which shares one ResultViewModel with them.
 */
package com.talrimex.mytelenor.genesys.flow.services.controller.navigation

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.services.ServiceFilterPasser
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.flow.services.compose.screen.ServiceDetailsScreen
import com.talrimex.mytelenor.genesys.flow.services.compose.screen.ServicesResultScreen
import com.talrimex.mytelenor.genesys.flow.services.compose.screen.ServicesScreen
import com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity.NetworksecurityDescription
import com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.ResultViewModel
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

/**
 * Length in milliseconds of every slide in the four NavHost transitions below.
 */
const val TWEEN_ANIMATION_DURATION = 400

@Composable
fun ServicesNavGraph(
    navController: NavHostController,
    soc: SOC?,
    serviceFilterPasser: ServiceFilterPasser?,
    primaryCta: String?,
) {

    // Obtained once outside the NavHost, so the details or network-security screen and the result
    // screen get the same instance, and the result screen can show the state the earlier screen
    // produced.
    val resultViewModel: ResultViewModel = hiltViewModel()
    val context = LocalContext.current
    val activity = LocalActivity.current
    // remember keeps one top-up deep-link Intent across recompositions. The same instance is also
    // a key of the graph builder below, so a new Intent would rebuild the graph.
    val intent = remember { Intent(Intent.ACTION_VIEW, Uri.parse(NativeAppDeeplink.TOP_UP.fullURI)) }

    // For example, opening with a SOC lands on ServiceDetails with nothing beneath it. A back
    // press there then finishes the activity, because navigateUp returns false.
    val startDestination = if (soc != null) ServicesRoute.ServiceDetails else ServicesRoute.ServicesList

    // The builder lambda is remembered against every value it captures, so it is rebuilt only when
    // one of them changes.
    val graphBuilder: NavGraphBuilder.() -> Unit = remember(
        serviceFilterPasser,
        primaryCta,
        navController,
        activity,
        soc,
        resultViewModel,
        context,
        intent
    ) {
        {
            composable<ServicesRoute.ServicesList> { navBackStackEntry ->
                val onServiceClicked = remember(navController, serviceFilterPasser, navBackStackEntry) {
                    { resultSoc: SOC ->
                        // The selected SOC is handed to the next destination through this entry's saved state
                        navController.currentBackStackEntry?.savedStateHandle?.set(BundleKey.SOC.value, resultSoc)
                        // A filter whose category equals the network-security value goes to the
                        // dedicated screen. Any other category, or a null filter, goes to
                        // ServiceDetails.
                        if (serviceFilterPasser?.category == ServiceCategory.NETWORKSECURITY.value) {
                            // The RESUMED check ignores taps that arrive while this entry is still
                            // animating in or already leaving, so a quick double tap cannot push
                            // the destination twice.
                            if (navBackStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                navController.navigate(ServicesRoute.NetworkSecurity)
                            }
                        } else {
                            if (navBackStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                navController.navigate(ServicesRoute.ServiceDetails)
                            }
                        }
                    }
                }
                // Back on the list leaves the whole flow by finishing the host activity. The
                // trailing Unit makes the lambda return Unit, since the safe call alone would give
                // Unit?.
                val onBackPressed = remember(activity) {
                    {
                        activity?.finish()
                        Unit
                    }
                }
                ServicesScreen(serviceFilterPasser, primaryCta, onServiceClicked, onBackPressed)
            }

            composable<ServicesRoute.ServiceDetails> {
                // The caller's SOC wins. Otherwise this reads what the list stored on its own
                // entry, which is the previous entry from here. The result is null if neither
                // exists, and remember without keys reads it only once for this entry.
                val localSoc =
                    remember { soc ?: navController.previousBackStackEntry?.savedStateHandle?.get<SOC>(BundleKey.SOC.value) }
                val onBackPressed = remember(navController, activity) {
                    {
                        // navigateUp returns false when there is no entry to go back to, for
                        // example when this is the start destination. In that case the activity is
                        // closed instead.
                        if (!navController.navigateUp()) {
                            activity?.finish()
                        }
                    }
                }
                val onNavigateResult = remember(navController) {
                    {
                        navController.navigate(ServicesRoute.Result) {
                            // popUpTo(0) removes the earlier entries, so back from the result
                            // screen cannot return to the details screen or the list.
                            popUpTo(0)
                        }
                    }
                }
                val onOpenAppClick = remember(context, intent) {
                    {
                        // Launches the top-up deep link through the composition's context. The
                        // same intent instance is reused by all three screens.
                        context.startActivity(intent)
                    }
                }
                ServiceDetailsScreen(resultViewModel, onBackPressed, onNavigateResult, onOpenAppClick, localSoc)
            }
            composable<ServicesRoute.Result> {
                // Collection pauses while the lifecycle is below STARTED, and each new state from
                // the shared view model recomposes the result screen.
                val uiState = resultViewModel.resultUiState.collectAsStateWithLifecycle().value
                val onOpenAppClick = remember(context, intent) {
                    {
                        context.startActivity(intent)
                    }
                }
                ServicesResultScreen(uiState, onOpenAppClick)
            }

            composable<ServicesRoute.NetworkSecurity> {
                // Same SOC lookup as ServiceDetails: the caller's SOC first, then the one the list
                // stored on the previous entry.
                val localSoc =
                    remember { soc ?: navController.previousBackStackEntry?.savedStateHandle?.get<SOC>(BundleKey.SOC.value) }
                // Back, result and top-up handling match ServiceDetails, so a change to one should
                // be mirrored in the other.
                val onBackPressed = remember(navController, activity) {
                    {
                        if (!navController.navigateUp()) {
                            activity?.finish()
                        }
                    }
                }
                val onNavigateResult = remember(navController) {
                    {
                        navController.navigate(ServicesRoute.Result) {
                            popUpTo(0)
                        }
                    }
                }
                val onOpenAppClick = remember(context, intent) {
                    {
                        context.startActivity(intent)
                    }
                }
                // Opening the privacy and terms documents is handed to the host activity's
                // openLinks rather than done through the context here.
                val onPrivacyClicked = remember(activity) {
                    {
                        (activity as ServicesActivity).openLinks("https://operator.example/letoltes/netpajzs_aszf")
                    }
                }
                val onTermsClicked = remember(activity) {
                    {
                        (activity as ServicesActivity).openLinks(
                            "https://static.operator.example/documents/ZmluYWxfQVNaRl8yTV8yMDI1MDEwMS5wZGY/final-aszf-2m-20250101_4aefk2by.pdf?v=2"
                        )
                    }
                }
                NetworksecurityDescription(
                    resultViewModel,
                    onBackPressed,
                    onNavigateResult,
                    onOpenAppClick,
                    onPrivacyClicked,
                    onTermsClicked,
                    localSoc
                )
            }
        }
    }

    // Forward moves slide the new screen in from the right while the old one moves half its width
    // to the left. Back moves mirror this, so the returning screen starts half a width off to the
    // left.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(TWEEN_ANIMATION_DURATION)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(TWEEN_ANIMATION_DURATION),
                targetOffset = { it / 2 }
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(TWEEN_ANIMATION_DURATION),
                initialOffset = { it / 2 }
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(TWEEN_ANIMATION_DURATION)
            )
        },
        builder = graphBuilder
    )


}
