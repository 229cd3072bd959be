/*
 * Shows the result of a plan change by switching on the UI state that ResultViewModel exposes: a
 * loading screen, a success screen, or an error screen. The success screen uses fixed localized
 * texts, while the error screen takes its title and description from the error state. Each result
 * screen logs its page visit once when it appears and sends its button to a separate callback.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff.ResultViewModel
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen

@Composable
fun ChangePlanResultScreen(
    onBackClick: () -> Unit,
    onErrorBackClick: () -> Unit,
    viewModel: ResultViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and every new state recomposes this
    // screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Binding the state to a local value lets the Error branch read the title and description that
    // state carries.
    when (val state = uiState) {
        ScreenUiState.Loading -> {
            LoadingScreen(
                description = localize(GeneralLocalizationKey.ALABAMA_LOADING),
                darkTheme = ThemeManager.isDark()
            )
        }

        is ScreenUiState.Success -> {
            // Because the key is Unit, the event is logged once while this branch stays composed,
            // not on every recomposition. It is logged again only if the state leaves Success and
            // later returns.
            LaunchedEffect(Unit) {
                viewModel.logPageVisitEvent(Page.SELFCAREOFFER_SUCCESS)
            }
            AppGeneralInfoScreen(
                image = ThemeManager.successIllustration,
                title = localize(GeneralLocalizationKey.ALABAMA_SUCCESS_TITLE),
                description = localize(GeneralLocalizationKey.ALABAMA_SUCCESS_SUBTITLE),
                primaryLabel = localize(GeneralLocalizationKey.ALABAMA_BACK_DASHBOARD_BUTTON),
                name = ScreenName.TARIFFCHANGE_SUCCESSFUL,
                onPrimaryClick = onBackClick
            )
        }

        is ScreenUiState.Error -> {
            // Uses the same Unit key as the success branch, so each entry into the error state
            // logs one error page visit.
            LaunchedEffect(Unit) {
                viewModel.logPageVisitEvent(Page.SELFCAREOFFER_ERROR)
            }
            AppGeneralInfoScreen(
                image = ThemeManager.errorIllustration,
                title = localize(state.title),
                description = localize(state.description),
                primaryLabel = localize(GeneralLocalizationKey.ALABAMA_BACK_BUTTON),
                name = ScreenName.TARIFFCHANGE_FAILED,
                onPrimaryClick = onErrorBackClick
            )
        }
    }
}
