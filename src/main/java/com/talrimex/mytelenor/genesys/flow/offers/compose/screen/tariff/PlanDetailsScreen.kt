/*
 * Shows the tariff plan details screen by collecting the view model's UI state and switching
 * between a loading view, the plan details body and an error screen. Localized texts are resolved
 * up front and bundled into one text wrapper for the body, while the navigation callbacks pass
 * straight through from the caller. Page-visit analytics go through the view model: the body fires
 * the details event through onPageVisit, and the error branch logs an error event once, with
 * failure details when the state carries them.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.PlanDetailsBody
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff.PlanDetailsViewModel
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.custom.common.LogScreenEvent

@Composable
fun PlanDetailsScreen(
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onShowDocumentsClick: () -> Unit,
    viewModel: PlanDetailsViewModel = hiltViewModel()
) {
    // Logged on every composition path, whatever state the branch below shows.
    LogScreenEvent(ScreenName.TARIFFCHANGE_DETAILS)
    // Collection pauses while the lifecycle is below STARTED, and each emitted state recomposes
    // the screen and picks the branch again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Resolved before branching so the Success branch can hand them over as one wrapper, so they
    // are read in every state, not only Success.
    val txtLoading = GeneralLocalizationKey.ALABAMA_LOADING.localized()
    val txtTitle = OffersLocalizationKey.ALABAMA_DETAIL_TITLE.localized()
    val txtBack = GeneralLocalizationKey.ALABAMA_BACK_BUTTON.localized()
    val txtConfirm = OffersLocalizationKey.ALABAMA_CONFIRM_BUTTON.localized()
    val txtMenu = OffersLocalizationKey.ALABAMA_MENU.localized()
    val txtCard = OffersLocalizationKey.ALABAMA_CARD_BUTTON.localized()
    val txtBaseFee = OffersLocalizationKey.ALABAMA_BASEFEE.localized()
    val txtEcomfort = OffersLocalizationKey.ALABAMA_ECOMFORT.localized()
    val txtLoyalty = OffersLocalizationKey.ALABAMA_LOYALTY.localized()
    // The device-renewal key supplies the per-month currency format text for the body.
    val txtDevice = OffersLocalizationKey.DEVICE_RENEWAL_FTHO_FORMATED.localized()
    val txtDocuments = OffersLocalizationKey.ALABAMA_DOCUMENTS.localized()
    val txtCtn = OffersLocalizationKey.ALABAMA_CTN.localized()
    val txtInflation = OffersLocalizationKey.INFLATION.localized()
    // Binding the state to a local value lets the branches smart-cast it, so Success exposes value
    // and Error exposes error, title and description.
    when (val it = state) {
        ScreenUiState.Loading -> {
            LoadingScreen(
                description = GeneralLocalizationKey.ALABAMA_LOADING.localize(),
                darkTheme = ThemeManager.isDark()
            )
        }
        is ScreenUiState.Success -> {
            // The body decides when to invoke onPageVisit, so the details page event is tied to
            // its behaviour rather than to this branch.
            PlanDetailsBody(
                textWrapper = PlanDetailsTextWrapper(
                    loadingText = txtLoading,
                    headerTitle = txtTitle,
                    confirmButtonText = txtConfirm,
                    topBarTitle = txtMenu,
                    selectButtonText = txtCard,
                    baseFeeText = txtBaseFee,
                    eComfortText = txtEcomfort,
                    loyaltyText = txtLoyalty,
                    formattedCurrencyPerMonth = txtDevice,
                    documentsText = txtDocuments,
                    backButtonText = txtBack,
                    inflationText = txtInflation,
                    ctnText = txtCtn
                ),
                onBackClick = onBackClick,
                uiModel = it.value,
                onConfirmClick = onConfirmClick,
                onShowDocumentsClick = onShowDocumentsClick,
                onPageVisit = {
                    // Page Visit Event
                    viewModel.logPageVisitEvent(Page.SELFCAREOFFER_DETAILS)
                }
            )
        }
        is ScreenUiState.Error -> {
            // Page Visit Event
            LaunchedEffect(Unit) {
                // The LaunchedEffect keyed on Unit runs this once per entry into the Error branch.
                // A null error gives null extra params, so the event is logged without failure
                // details, and the inner it here is the error, not the state.
                val extraParams = it.error?.let {
                    FailureExplanationEvent(
                        it.message.toString(),
                        it.statusCode.toString(),
                        it.dataType.toString()
                    )
                }
                viewModel.logPageVisitEvent(Page.SELFCAREOFFER_ERROR, extraParams)
            }
            // The title and description come from the error state, and the single primary button
            // reuses the caller's back action.
            AppGeneralInfoScreen(
                image = ThemeManager.errorIllustration,
                title = it.title.localize(),
                description = it.description.localize(),
                name = ScreenName.TARIFFCHANGE_FAILED,
                primaryLabel = GeneralLocalizationKey.ALABAMA_BACK_BUTTON.localize(),
                onPrimaryClick = onBackClick
            )
        }
    }
}
