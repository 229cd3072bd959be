/*
 * Renders the plan-change offers flow by collecting the view model's UI state and picking one of
 * four screens: loading, an error info screen, a no-offers info screen, or the offer carousel
 * body. Each non-loading branch logs a page visit through a LaunchedEffect. The offers branch also
 * logs a screen event whose name depends on whether the view model is a
 * ChangePlanRenewalViewModel. Choosing an offer records it on the view model and then calls the
 * navigation callback. Card changes emit view_item ecommerce events, guarded by a saved counter so
 * that each position is logged at most once.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.ChangePlanBody
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff.ChangePlanTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.OffersBaseViewModel
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.ChangePlanRenewalViewModel
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.custom.common.LogScreenEvent

@Composable
fun ChangePlanScreen(
    onSelectOfferClick: () -> Unit,
    navigateToContact: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: OffersBaseViewModel,
) {
    // Collection runs only while the lifecycle is at least STARTED, so the screen does not react
    // to state emitted while it is in the background.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Every label is resolved here, so the body and info screens receive ready text rather than
    // keys. The wrapper is not remembered, so it is rebuilt on each recomposition.
    val changePlanTextWrapper = ChangePlanTextWrapper(
        loadingText = GeneralLocalizationKey.ALABAMA_LOADING.localized(),
        backButtonText = GeneralLocalizationKey.ALABAMA_BACK_BUTTON.localized(),
        topBarTitle = OffersLocalizationKey.ALABAMA_MENU.localized(),
        headerTitle = OffersLocalizationKey.ALABAMA_TITLE.localized(),
        headerSubtitle = OffersLocalizationKey.ALABAMA_SUBTITLE.localized(),
        moreDetailsText = OffersLocalizationKey.ALABAMA_DETAILS.localized(),
        selectButtonText = OffersLocalizationKey.ALABAMA_CARD_BUTTON.localized(),
        helpText1 = OffersLocalizationKey.ALABAMA_HELP.localized(),
        helpText2 = OffersLocalizationKey.ALABAMA_HELP2.localized(),
        baseFeeText = OffersLocalizationKey.ALABAMA_BASEFEE.localized(),
        eComfortText = OffersLocalizationKey.ALABAMA_ECOMFORT.localized(),
        loyaltyText = OffersLocalizationKey.ALABAMA_LOYALTY.localized(),
        formattedCurrencyPerMonth = OffersLocalizationKey.DEVICE_RENEWAL_FTHO_FORMATED.localized(),
        noOfferTitle = GeneralLocalizationKey.ALABAMA_NO_OFFER_TITLE.localized(),
        noOfferText = GeneralLocalizationKey.ALABAMA_NO_OFFER_TEXT.localized(),
        noOfferButtonText = GeneralLocalizationKey.ALABAMA_BACK_DASHBOARD_BUTTON.localized(),
    )
    // Next card position not yet logged as viewed
    var viewedUpTo by rememberSaveable { mutableIntStateOf(0) }
    // Binding the state to a local value lets the branches below smart-cast it and read each
    // subtype's fields.
    when (val screenUiState = state.value) {
        ScreenUiState.Loading -> LoadingScreen(
            description = changePlanTextWrapper.loadingText,
            darkTheme = ThemeManager.isDark()
        )

        is ScreenUiState.Error -> {
            // Because the key is Unit, the log runs once while this branch stays in composition.
            // If the state leaves Error and comes back, the branch is recomposed and the visit is
            // logged again.
            LaunchedEffect(Unit) {
                // When the error is null, the page visit is logged without a failure explanation.
                viewModel.logPageVisitEvent(Page.SELFCAREOFFER_ERROR, screenUiState.error?.let {
                    // toString turns null fields into the text "null" rather than dropping them.
                    FailureExplanationEvent(
                        it.message.toString(),
                        it.statusCode.toString(),
                        it.dataType.toString()
                    )
                })
            }
            AppGeneralInfoScreen(
                image = ThemeManager.errorIllustration,
                title = (screenUiState.title.localize()),
                name = ScreenName.TARIFFCHANGE_FAILED,
                primaryLabel = changePlanTextWrapper.backButtonText,
                onPrimaryClick = onBackClick,
                description = (screenUiState.description.localize()),
            )
        }

        is ScreenUiState.Success -> {
            // An empty offer list gets its own info screen instead of an empty carousel.
            if (screenUiState.value.offers.isEmpty()) {

                LaunchedEffect(Unit) {
                    viewModel.logPageVisitEvent(Page.SELFCAREOFFER_NO_OFFER)
                }
                AppGeneralInfoScreen(
                    image = R.drawable.not_found,
                    name = ScreenName.TARIFFCHANGE_NO_OFFERS,
                    primaryLabel = changePlanTextWrapper.noOfferButtonText,
                    onPrimaryClick = onBackClick,
                    title = changePlanTextWrapper.noOfferTitle,
                    description = changePlanTextWrapper.noOfferText
                )
            } else {
                LaunchedEffect(Unit) {
                    // A renewal view model is logged as the combined offer-change page; any other
                    // view model is logged as the plain offer page.
                    viewModel.logPageVisitEvent(if (viewModel is ChangePlanRenewalViewModel) {
                        Page.SELFCAREOFFER_COMBINED_OFFER_CHANGE
                    } else {
                        Page.SELFCAREOFFER_OFFER
                    })
                }
                LogScreenEvent(if (viewModel is ChangePlanRenewalViewModel) {
                    ScreenName.DEVICE_RENEWAL_TARIFF_SELECTION
                } else {
                    ScreenName.TARIFFCHANGE_OFFERS
                })
                // On selection, the view model records the offer before the navigation callback
                // runs.
                ChangePlanBody(
                    textWrapper = changePlanTextWrapper,
                    uiModel = screenUiState.value,
                    onBackClick = onBackClick,
                    onSelectOfferClick = {
                        viewModel.selectOffer(it)
                        onSelectOfferClick()
                    },
                    onNavigateToContact = navigateToContact,
                    onCardChange = {
                        if (viewedUpTo <= it) {
                            // This logs only positions at or beyond the counter. For example, with
                            // the counter at 0, card 0 is logged and the counter becomes 1. A jump
                            // to card 2 is logged and the counter becomes 3. Going back to card 1
                            // logs nothing because 3 > 1. Positions skipped by a jump are never
                            // logged.
                            viewModel.logEcommerceEvent(
                                eventType = "view_item",
                                cardPosition = it
                            )
                            // rememberSaveable keeps this counter across configuration changes, so
                            // rotating the device does not log cards again.
                            viewedUpTo = it + 1
                        }
                    }
                )

            }

        }

    }
}
