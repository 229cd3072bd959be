/*
 * Renders the tariff-change documents screen by collecting the view model's UI state and switching
 * between error, loading and success layouts. Localized strings are gathered into one text wrapper
 * shared by every branch. The error and success branches each log a page visit once when they
 * enter composition, and both send back navigation to onBackClick.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.DocumentListBody
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff.DocumentListViewModel
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.custom.common.LogScreenEvent

@Composable
fun DocumentListScreen(
    model: DocumentListViewModel = viewModel(),
    onBackClick: () -> Unit,
) {
    LogScreenEvent(ScreenName.TARIFFCHANGE_DOCUMENTS)
    // Collection pauses while the lifecycle is below STARTED. Reading .value below makes this
    // composable recompose on each new state.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // Rebuilt on every recomposition. Only the loading text and back label are read here; the
    // titles reach DocumentListBody through the whole wrapper.
    val textWrapper = DocumentListTextWrapper(
        loadingText = GeneralLocalizationKey.ALABAMA_LOADING.localized(),
        headerTitle = OffersLocalizationKey.ALABAMA_DOCUMENTS_TITLE.localized(),
        topBarTitle = OffersLocalizationKey.ALABAMA_MENU.localized(),
        backButtonText = GeneralLocalizationKey.ALABAMA_BACK_BUTTON.localized()
    )
    // The when covers all three states; Loading is matched as a single object rather than with is.
    when (val state: ScreenUiState<DetailsUiModel> = uiState.value) {
        is ScreenUiState.Error -> {
            // Keyed on Unit, this fires once each time the error branch enters composition, not on
            // every recomposition. Leaving Error and returning to it logs the event again.
            LaunchedEffect(Unit) {
                model.logPageVisitEvent(Page.SELFCAREOFFER_ERROR)
            }
            AppGeneralInfoScreen(
                image = ThemeManager.errorIllustration,
                title = state.title.localize(),
                description = state.description.localize(),
                name = ScreenName.TARIFFCHANGE_FAILED,
                primaryLabel = textWrapper.backButtonText,
                onPrimaryClick = onBackClick,
            )
        }
        ScreenUiState.Loading -> {
            LoadingScreen(
                description = textWrapper.loadingText,
                darkTheme = ThemeManager.isDark()
            )
        }
        is ScreenUiState.Success -> {
            // Same once-per-entry logging as the error branch, recording the documents page.
            LaunchedEffect(Unit) {
                model.logPageVisitEvent(Page.SELFCAREOFFER_DOCUMENTS)
            }
            DocumentListBody(
                textWrapper = textWrapper,
                uiModel = state.value,
                onBackClick = onBackClick,
            )
        }
    }
}
