/*
 * Renders the device renewal offers screen. The stateful overload collects the view model's ui
 * state and shows a loading screen, an error screen or the offer list. The stateless overload lays
 * out a header, one card per combined offer and an inflation note in a scrolling list, with a
 * select button below it. Card visibility is read from the list's layout info and reported back as
 * offer indexes. The stateful overload logs a "view_item" event for each index it has not logged
 * yet, using a saved counter. A preview renders the stateless screen with fixed texts and two
 * copies of one provided offer.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.DeviceSelectorHeader
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.SelectButton
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard.CombinedOfferCard
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard.CombinedOfferCardProvider
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey.*
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalUiModel
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.DeviceRenewalViewModel
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * Stateful entry point that binds the view model's state, selection and analytics to the stateless
 * screen's callbacks. Card clicks update the selection in the view model, and the select button
 * reads that selection back rather than receiving an offer.
 */
@Composable
fun DeviceRenewalScreen(
    onChangeTariffClick: () -> Unit,
    onSelectClick: (CombinedOfferModel) -> Unit,
    onBackClick: () -> Unit,
    viewModel: DeviceRenewalViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes in the background
    // are only seen on return.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Rebuilt on every recomposition from localization keys. The same wrapper goes to the screen
    // and to every offer card.
    val deviceRenewalTextWrapper = DeviceRenewalTextWrapper(
        title = DEVICE_RENEWAL_OFFERS.localized(),
        header = DEVICE_RENEWAL_OFFERS_CHOOSE.localized(),
        headerMsisdn = DEVICE_RENEWAL_OFFERS_AVAILABLE.localized(),
        tariffDiscount = DEVICE_RENEWAL_TARIFF_DISCOUNT.localized(),
        amountToPay = DEVICE_RENEWAL_AMOUNTTOPAY.localized(),
        payableMonthly = DEVICE_RENEWAL_PAYABLE_MONTHLY.localized(),
        currencyMinus = DEVICE_RENEWAL_MINUS.localized(),
        currencyPerMonth = DEVICE_RENEWAL_FTHO.localized(),
        formattedCurrencyPerMonth = DEVICE_RENEWAL_FTHO_FORMATED.localized(),
        multiplicationSign = DEVICE_RENEWAL_X.localized(),
        currency = DEVICE_RENEWAL_CURRENCY.localized(),
        interestFree = DEVICE_RENEWAL_INTEREST_FREE.localized(),
        fullPrice = DEVICE_RENEWAL_FULL_PRICE.localized(),
        modifyButtonText = DEVICE_RENEWAL_MODIFY.localized(),
        selectButtonText = DEVICE_RENEWAL_CHOOSE.localized(),
        firstInstallment = DEVICE_RENEWAL_FIRST_INSTALLMENT.localized(),
        inflationText = INFLATION.localized(),
    )

    // Index up to which "view_item" events have already been logged
    val cardIsVisibleCount = rememberSaveable { mutableIntStateOf(0) }

    // The local val shadows the outer state holder, so inside the branches `state` is the
    // unwrapped ScreenUiState.
    when (val state = state.value) {
        is ScreenUiState.Success -> {
            // Keyed on Unit, the page visit is logged once each time the Success branch enters
            // composition. Switching to Loading and back to Success logs it again.
            LaunchedEffect(Unit) {
                viewModel.logPageVisitEvent(Page.SELFCAREOFFER_COMBINED_OFFER)
            }
            LogScreenEvent(ScreenName.DEVICE_RENEWAL_LANDING)
            DeviceRenewalScreen(
                uiModel = state.value,
                textWrapper = deviceRenewalTextWrapper,
                onChangeTariffClick = onChangeTariffClick,
                onCombinedOfferCardClick = {
                    viewModel.onCombinedOfferCardClick(it)
                },
                onSelectClick = {
                    val selected = viewModel.selectedCombinedOffer.value
                    val offerId = selected?.tariff?.offerId
                    val productId = selected?.device?.pricePlanCode
                    if (selected != null && offerId != null && productId != null) {
                        // The event is logged before navigation is handed to the caller. Without a
                        // selection, or when the offer id or the price plan code is null, the
                        // click does nothing.
                        viewModel.logEcommerceEvent("add_to_cart", selected)
                        onSelectClick(selected)
                    }
                },
                onCardIsVisible = {
                    if (cardIsVisibleCount.intValue <= it) {
                        // The counter holds one past the highest index logged, so only indexes at
                        // or above it are logged. Example: the counter is 0 and indexes 0 and 1
                        // are reported, so both are logged and the counter becomes 2. Scrolling
                        // back to index 0 then logs nothing. The index is used directly on
                        // combinedOffers, so it must be an offer index, not a lazy list index.
                        viewModel.logEcommerceEvent("view_item", state.value.combinedOffers[it])
                        cardIsVisibleCount.intValue = it + 1
                    }
                },
                onBackClick = onBackClick,
            )
        }

        ScreenUiState.Loading -> {
            LoadingScreen(
                description = DEVICE_RENEWAL_LOADING.localize(),
                darkTheme = ThemeManager.isDark(),
            )
        }

        is ScreenUiState.Error -> {
            // The primary button leaves the screen through the same back callback as the top bar.
            AppGeneralInfoScreen(
                image = ThemeManager.errorIllustration,
                title = state.title.localize(),
                description = state.description.localize(),
                primaryLabel = DEVICE_RENEWAL_ORDER_BACK.localize(),
                name = ScreenName.DEVICE_RENEWAL_ERROR,
                onPrimaryClick = onBackClick,
            )
        }
    }
}

/**
 * Stateless layout that holds no selection itself. Visibility is reported as indexes into
 * uiModel.combinedOffers.
 */
@Composable
fun DeviceRenewalScreen(
    uiModel: DeviceRenewalUiModel,
    textWrapper: DeviceRenewalTextWrapper,
    onCombinedOfferCardClick: (CombinedOfferModel) -> Unit,
    onChangeTariffClick: () -> Unit,
    onSelectClick: () -> Unit,
    onCardIsVisible: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    val listState = rememberLazyListState()
    // The long-running collector below calls through this holder, so it always uses the latest
    // callback without restarting the effect.
    val currentOnCardIsVisible = rememberUpdatedState(onCardIsVisible)

    // Keyed on the list state, the collector starts once and runs for as long as the screen is
    // composed.
    LaunchedEffect(listState) {
        // Visible list items without the header and the last visible item
        snapshotFlow {
            // snapshotFlow emits again whenever the visible items change. drop(1) removes
            // whichever item is first on screen, which becomes a card once the header scrolls
            // away. dropLast(1) removes the bottom item, which may be a partly shown card or the
            // inflation note. With one or two visible items the list is empty and nothing is
            // reported.
            listState.layoutInfo.visibleItemsInfo
                .drop(1)
                .dropLast(1)
                .map { it.index }
        }.collect {
            it.forEach {
                // The header occupies lazy index 0, so lazy index n is offer n-1. For example,
                // lazy item 3 reports offer 2.
                val originalActivePosition = it - 1
                currentOnCardIsVisible.value(originalActivePosition)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = textWrapper.title,
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = onBackClick,
                ),
            )
        },
        containerColor = YettelTheme.colors.background.base,
    ) { paddings ->
        Column(modifier = Modifier.padding(paddings)) {
            // The weight lets the list take the space above the select button, so the button stays
            // fixed at the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(
                    vertical = 24.dp,
                    horizontal = 16.dp,
                ),
                state = listState,
            ) {
                // This header must stay the first item, because the visibility code subtracts
                // exactly one from each lazy index.
                item {
                    DeviceSelectorHeader(
                        headerTitle = textWrapper.header,
                        subheaderTitle = textWrapper.headerMsisdn,
                        msisdn = uiModel.msisdn,
                    )
                }

                // The 16dp spacer sits inside each card's item, so it scrolls and counts toward
                // visibility together with its card. Tapping a card only reports the offer and
                // does not select it here.
                items(uiModel.combinedOffers) { combinedOffer ->
                    Spacer(Modifier.height(16.dp))
                    CombinedOfferCard(
                        combinedOfferModel = combinedOffer,
                        textWrapper = textWrapper,
                        onChangeTariffClick = onChangeTariffClick,
                        modifier = Modifier.clickable { onCombinedOfferCardClick.invoke(combinedOffer) },
                    )
                }

                // The inflation note is the last lazy item, after all offers.
                item {
                    AppText(
                        text = textWrapper.inflationText,
                        textStyle = YettelTheme.typography.bodycopy6,
                        modifier = Modifier.padding(top = 16.dp),
                    )
                }
            }
            // The button sits outside the list, so it shows whether or not any card is visible.
            // Its callback takes no offer.
            SelectButton(
                selectButtonText = textWrapper.selectButtonText,
                onSelectClick = onSelectClick,
            )
        }
    }
}

/**
 * Preview run once per offer supplied by CombinedOfferCardProvider, in light and dark backgrounds.
 */
@PreviewLightDarkBackground
@Composable
private fun DeviceRenewalScreenPreview(
    @PreviewParameter(CombinedOfferCardProvider::class) model: CombinedOfferModel,
) {
    // Fixed Hungarian strings replace the localization lookups used by the stateful overload.
    val wrapper = DeviceRenewalTextWrapper(
        title = "Ajánlatok",
        header = "Válassz a Neked készült egyedi ajánlataink közül és hosszabbíts most!",
        headerMsisdn = "Az alábbi ajánlatok érhetők el a kiválasztott telefonszámon: ",
        tariffDiscount = "Tarifa kedvezmény: ",
        amountToPay = "Egyösszegben fizetendő",
        payableMonthly = "Havonta fizetendő. ",
        currencyMinus = "-",
        currencyPerMonth = "Ft/hó",
        formattedCurrencyPerMonth = "Ft<br>/hó",
        multiplicationSign = "x",
        currency = "Ft",
        interestFree = "Kamatmentes<br>részletfizetéssel",
        fullPrice = "Teljes ár: ",
        modifyButtonText = "Módosítom",
        selectButtonText = "Kiválasztás",
        firstInstallment = "Ft kezdőrészlettel",
        inflationText = "",
    )

    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // Two copies of the same offer that differ only in offerSelected show the unselected and
        // selected card states side by side.
        DeviceRenewalScreen(
            uiModel = DeviceRenewalUiModel(
                msisdn = "36 20 123 4567",
                combinedOffers = listOf(
                    model.copy(offerSelected = false),
                    model.copy(offerSelected = true),
                ),
            ),
            textWrapper = wrapper,
            onCombinedOfferCardClick = {},
            onChangeTariffClick = {},
            onSelectClick = {},
            onCardIsVisible = {},
            onBackClick = {},
        )
    }
}
