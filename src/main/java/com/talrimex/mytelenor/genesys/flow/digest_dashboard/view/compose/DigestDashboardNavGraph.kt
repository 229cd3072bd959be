/*
 * Hosts the digest dashboard as a single typed navigation destination and layers a sign-up bottom
 * sheet over it on demand. The caller's callbacks pass straight through to DigestDashboardCompose,
 * except the sign-up request, which sets a remembered flag that brings BottomSheet into
 * composition. Each close path in the sheet hides the sheet state in a coroutine and then clears
 * that flag. Both view models come from their factories through viewModel(), so they belong to the
 * destination's back stack entry.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet.BottomSheet
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer.SlicerSignUpBottomSheet
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer.rememberStatusBarHeightDp
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer.trackLinkClickEvent
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.DigestDashboardViewModel
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.SlicerSignUpViewModel
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.factory.DigestDashboardViewModelFactory
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel.factory.SlicerSignUpViewModelFactory
import com.talrimex.mytelenor.genesys.ui.custom.bottomsheet.localization.BottomSheetLocalizationKey
import kotlinx.coroutines.launch

/**
 * The opt-in is required because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DigestDashboardNavHost(
    navController: NavHostController,
    navigateToSelectedBanner: (OfferModel, dashboardPosition: Int) -> Unit,
    onTileClick: (String) -> Unit,
    openLink: (PrizeGameLink) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NavHost(
        navController = navController,
        startDestination = DigestDashboardRoute.Dashboard,
        modifier = modifier
    ) {
        // The route is a type rather than a string, and it is also the start destination, so this
        // block is what the host first shows.
        composable<DigestDashboardRoute.Dashboard> {
            // With skipPartiallyExpanded set to true, the state has no half-open stop, so hide()
            // moves it straight to hidden.
            val sheetState =
                rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            // The flag is held with remember, so it lasts only as long as this destination's
            // composition.
            var showSheet by remember { mutableStateOf(false) }
            val signUpViewModel =
                viewModel<SlicerSignUpViewModel>(factory = SlicerSignUpViewModelFactory())
            // The sheet exists only while the flag is true, and a dismiss request clears the flag
            // to remove it.
            if (showSheet) {
                BottomSheet(
                    null,
                    onDismissRequest = { showSheet = false },
                    modifier = Modifier.padding(top = rememberStatusBarHeightDp()),
                    false,
                    contentDescription = BottomSheetLocalizationKey.BOTTOM_SHEET_CLOSE_BUTTON.localized(),
                    containerColor = YettelTheme.colors.background.base
                ) {
                    // The sign-up button calls the view model before closing the sheet. A link
                    // click opens the link and records a tracking event but leaves the sheet open.
                    SlicerSignUpBottomSheet(
                        model = signUpViewModel,
                        onBackPress = {
                            scope.launch {
                                // hide() suspends until the hide animation ends, and only then is
                                // the flag cleared. Clearing the flag first would drop the sheet
                                // from composition mid-animation.
                                sheetState.hide()
                                showSheet = false
                            }
                        },
                        onClickSignUp = {
                            signUpViewModel.onClickSignUp()
                            scope.launch {
                                sheetState.hide()
                                showSheet = false
                            }
                        },
                        onClickCancel = {
                            scope.launch {
                                sheetState.hide()
                                showSheet = false
                            }
                        },
                        onClickLink = { openLink(it); trackLinkClickEvent(it) }
                    )
                }
            }

            // The view model is created once per back stack entry and is reused on each
            // recomposition.
            val viewModel: DigestDashboardViewModel =
                viewModel(factory = DigestDashboardViewModelFactory())

            // The sign-up callback only sets the flag, and the recomposition that follows shows
            // the sheet above.
            DigestDashboardCompose(
                viewModel = viewModel,
                onBackPress = onBackClick,
                onCardClick = navigateToSelectedBanner,
                onTileClick = onTileClick,
                onSlicerSignUp = {
                    showSheet = true
                }
            )
        }
    }
}
