/*
 * Defines the two-screen spot finder flow, which starts on the landing screen and moves on to a
 * subscription form backed by SpotFinderViewModel. The subscription route watches the view model's
 * submitResult. While it is null the form is shown. After the form is submitted, the route swaps
 * the form for either a one-time launch of the Flutter parking screen or a general error screen.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.controller.navigation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.core.localisation.initialize.ProspectLocalizationKey
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.spotfinder.controller.SubmitResult
import com.talrimex.mytelenor.genesys.flow.spotfinder.view.SpotFinderLanding
import com.talrimex.mytelenor.genesys.flow.spotfinder.view.SpotFinderSubscription
import com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel.SpotFinderViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen

@SuppressLint("UnsafeImplicitIntentLaunch")
@Composable
internal fun SpotFinderNavGraph(
    navController: NavHostController,
    finishAfterTransition: () -> Unit,
    navigateToSpotFinderSubscription: () -> Unit
) {
    // Context opens the legal link, while the activity, which may be null, starts the Flutter
    // container.
    val context = LocalContext.current
    val activity = LocalActivity.current
    NavHost(
        navController = navController,
        startDestination = SpotFinderRoute.SpotFinderLanding
    ) {
        composable<SpotFinderRoute.SpotFinderLanding> {
            SpotFinderLanding(
                onCloseClick = finishAfterTransition,
                onTryClick = navigateToSpotFinderSubscription
            )
        }
        composable<SpotFinderRoute.SpotFinderSubscription> {
            // Scoped to this back stack entry, so the view model and its submit result last as
            // long as the subscription screen stays on the stack.
            val spotFinderViewModel = hiltViewModel<SpotFinderViewModel>()
            val submitResult by spotFinderViewModel.submitResult.collectAsState()

            // A null result means nothing has been submitted yet, so the form is drawn.
            if (submitResult != null) {
                when (submitResult) {
                    SubmitResult.Success -> {
                        // Kept with rememberSaveable so it outlives activity recreation; without
                        // it, a rotation after success would rerun the effect, call the
                        // availability update again and start a second Flutter activity.
                        var launched by rememberSaveable { mutableStateOf(false) }
                        // Keyed on Unit, so it runs once each time this branch enters composition,
                        // not on every recomposition.
                        LaunchedEffect(Unit) {
                            if (!launched) {
                                launched = true
                                spotFinderViewModel.updateSpotFinderAvailability()
                                // With no hosting activity, the availability is still updated but
                                // no screen is started.
                                if (activity != null) {
                                    val intent =
                                        Intent(activity, FlutterContainerActivity::class.java)
                                    // The Flutter route is the deeplink value with a leading
                                    // slash, passed as parcelable data under the bundle key.
                                    val parcelableData = FlutterContainerActivity.createData(
                                        route = "/${FlutterDeeplink.VAS_PARKING_PROSPECT.value}"
                                    )
                                    intent.putExtra(BundleKey.PARCELABLE.value, parcelableData)
                                    activity.startActivity(
                                        intent
                                    )
                                }
                            }
                        }
                    }

                    SubmitResult.Error -> {
                        // The primary button closes the activity rather than returning to the
                        // form, so a failed submission ends the flow.
                        AppGeneralInfoScreen(
                            image = R.drawable.yettel_general_error,
                            title = ProspectLocalizationKey.FAIL_SCREEN_DIALOG_TITLE.localize(),
                            primaryLabel = ProspectLocalizationKey.FAIL_SCREEN_DIALOG_BUTTON_TEXT.localize(),
                            onPrimaryClick = finishAfterTransition,
                            secondaryLabel = ProspectLocalizationKey.FAIL_SCREEN_DIALOG_TITLE.localize()
                        )
                    }

                    else -> {}
                }
            } else {
                // The back action pops this screen and returns to landing, and submitting hands
                // the form to the view model, which later sets submitResult.
                SpotFinderSubscription(
                    { navController.popBackStack() },
                    spotFinderViewModel::submitForm,
                    {
                        // Opens the legal URL from remote config in whatever app handles an
                        // external view intent.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(RemoteConfigManager.getProspectLegalUrl())
                        context.startActivity(intent)
                    },
                    spotFinderViewModel
                )
            }

        }
    }
}
