/*
 * Shows the details of a device renewal offer and lets the user go on to order it or go back. The
 * stateful composable collects the view model's UI state, resolves every localized text into two
 * wrapper objects and picks a loading, error or success layout from that state. On success it logs
 * the page visit and the screen event, then hands the model and texts to the stateless overload.
 * That overload shows a scrollable device and tariff summary and a footer with the total and the
 * order buttons. It also opens an energy label dialog, driven by a saveable flag that only this
 * overload reads and writes.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.screens.LoadingScreen
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.EnergyLabelDialog
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.SelectedDeviceDetails
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.SelectedTariffDetails
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.TotalAndOrder
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.DeviceRenewalDetailsViewModel
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * Stateful entry point, which owns the view model. The three callbacks only navigate, and the
 * screen's own state stays in the view model.
 */
@Composable
fun DeviceRenewalDetailsScreen(
    onBackClick: () -> Unit,
    onGoToOrderClick: () -> Unit,
    onTechnicalDetailsClick: (String) -> Unit,
    viewModel: DeviceRenewalDetailsViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
    // later read of state.value subscribes this composable, so a new state recomposes it and
    // switches branch.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // The texts are resolved here once per composition and passed down, so the child components
    // receive plain strings rather than localization keys.
    val deviceDetailsText = DeviceDetailsTextWrapper(
        technicalDetailsButtonText = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_TECH_DETAILS.localized(),
        interestFree = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_INTEREST_FREE.localized(),
        fullPrice = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_FULL_PRICE.localized(),
        firstInstallment = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_FIRST_INSTALLMENT.localized(),
        multiplicationSign = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_X.localized(),
        hasChargerText = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_CHARGER_INCLUDED.localized(),
        noChargerText = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_CHARGER_NOT_INCLUDED.localized()
    )

    val textWrapper = DeviceRenewalDetailsTextWrapper(
        title = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_OFFER_DETAILS.localized(),
        tariffDiscount = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_TARIFF_DISCOUNT.localized(),
        amountToPay = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_AMOUNTTOPAY.localized(),
        monthlyPrice = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PAYABLE_MONTHLY.localized(),
        goToOrderButtonText = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_ORDER_NEXT.localized(),
        backButtonText = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_ORDER_BACK.localized(),
        energyLabelDialogTitle = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_ENERGY_EFFICIENCY.localized(),
        energyLabelDialogCloseButtonText = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_CLOSE.localized(),
        promo = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PROMO.localized(),
        formattedCurrencyPerMonth = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_FTHO_FORMATED.localized(),
        smallPrint = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_SMALLPRINT.localized(),
        currency = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_CURRENCY.localized(),
        currencyPerMonth = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_FTHO.localized(),
        deviceDetails = deviceDetailsText
    )

    // state.value is read through the State interface, so Kotlin cannot smart-cast it. That is why
    // each branch below repeats an explicit cast to reach the Success value or the Error fields.
    when (state.value) {
        is ScreenUiState.Success -> {
            // The Unit key makes this effect run once each time the Success branch enters
            // composition. If the state leaves Success and later returns, the page visit is logged
            // again.
            LaunchedEffect(Unit) {
                viewModel.logPageVisitEvent(Page.SELFCAREOFFER_COMBINED_OFFER_DETAILS)
            }
            // The screen event is logged as a composable call inside the Success branch, so
            // loading and error states are not counted as views of this screen.
            LogScreenEvent(ScreenName.DEVICE_RENEWAL_DETAILS)
            // The order click wraps the caller's callback. viewModel.order() runs first and
            // navigation runs second, in that sequence, on every click.
            DeviceRenewalDetailsScreen(
                uiModel = (state.value as ScreenUiState.Success<DeviceRenewalDetailsUiModel>).value,
                textWrapper = textWrapper,
                onBackClick = onBackClick,
                onGoToOrderClick = {
                    viewModel.order()
                    onGoToOrderClick()
                },
                onTechnicalDetailsClick = onTechnicalDetailsClick
            )
        }

        // The theme flag comes from ThemeManager rather than from the composition, so the loading
        // screen follows the app's theme setting.
        ScreenUiState.Loading -> LoadingScreen(
            description = localize(DeviceRenewalLocalizationKey.DEVICE_RENEWAL_LOADING),
            darkTheme = ThemeManager.isDark()
        )

        is ScreenUiState.Error -> AppGeneralInfoScreen(
            image = ThemeManager.errorIllustration,
            title = localize((state.value as ScreenUiState.Error).title),
            name = ScreenName.DEVICE_RENEWAL_ERROR,
            primaryLabel = localize(DeviceRenewalLocalizationKey.DEVICE_RENEWAL_ORDER_BACK),
            onPrimaryClick = onBackClick,
            description = localize((state.value as ScreenUiState.Error).description)
        )
    }
}

/**
 * Stateless overload that takes a ready model and resolved texts. This lets the preview at the end
 * render it without a view model.
 */
@Composable
fun DeviceRenewalDetailsScreen(
    uiModel: DeviceRenewalDetailsUiModel,
    textWrapper: DeviceRenewalDetailsTextWrapper,
    onBackClick: () -> Unit,
    onGoToOrderClick: () -> Unit,
    onTechnicalDetailsClick: (String) -> Unit
) {
    // rememberSaveable keeps the dialog's open flag across configuration changes and saved-state
    // restoration, so an open energy label dialog stays open after rotation.
    val openDialog = rememberSaveable {
        mutableStateOf(value = false)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = textWrapper.title,
                    backButtonContentDescription = localize(TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW),
                    onBackClick = onBackClick,
                )
            )
        },
        containerColor = YettelTheme.colors.background.fullPage
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier.padding(scaffoldPadding)
        ) {
            // weight(1f) gives this scrollable area all the height the footer leaves free, so
            // TotalAndOrder stays pinned at the bottom. Padding is applied after verticalScroll,
            // so it sits inside the scrolled content and scrolls with it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 32.dp, vertical = 16.dp)
            ) {
                // The energy label click first logs a bottom sheet event named by the dialog
                // title, then sets the flag that shows EnergyLabelDialog below.
                SelectedDeviceDetails(
                    deviceModel = uiModel.deviceDetails,
                    deviceTextWrapper = textWrapper.deviceDetails,
                    onTechnicalDetailsClick = onTechnicalDetailsClick,
                    onEnergyLabelClick = {
                        AnalyticsManager.logAppEvent(
                            event = BottomSheetEvent(textWrapper.energyLabelDialogTitle)
                        )
                        openDialog.value = true
                    },
                    formattedCurrencyPerMonth = textWrapper.formattedCurrencyPerMonth,
                    currency = textWrapper.currency
                )

                // The divider separates the device block from the tariff block with 12 dp above
                // and below.
                HorizontalDivider(top = 12.dp, bottom = 12.dp)

                SelectedTariffDetails(
                    tariffDetailsModel = uiModel.tariffDetails,
                    textWrapper = textWrapper
                )

                // The small print follows the tariff details after a 24 dp gap, at the end of the
                // scrollable content.
                Spacer(modifier = Modifier.height(24.dp))
                AppText(
                    text = textWrapper.smallPrint,
                    textStyle = YettelTheme.typography.bodycopy5
                )
            }

            // Label and currency of the total depend on how the device is paid for
            val totalLabelText = when {
                // The label is chosen in this order. If downPaymentIndicator is true, amountToPay
                // is used whatever the other flags are. Otherwise, installments with a non-null
                // originalPrice give tariffDiscount. No installments give amountToPay.
                // Installments with a null originalPrice give null.
                uiModel.deviceDetails.downPaymentIndicator -> textWrapper.amountToPay
                uiModel.deviceDetails.installmentIndicator && uiModel.tariffDetails.originalPrice != null -> textWrapper.tariffDiscount
                !uiModel.deviceDetails.installmentIndicator -> textWrapper.amountToPay
                else -> null
            }
            // The currency repeats the same conditions in the same order, so the label and the
            // unit always match: amountToPay goes with currency, tariffDiscount with
            // currencyPerMonth, and null with null.
            val totalCurrency = when {
                uiModel.deviceDetails.downPaymentIndicator -> textWrapper.currency
                uiModel.deviceDetails.installmentIndicator && uiModel.tariffDetails.originalPrice != null -> textWrapper.currencyPerMonth
                !uiModel.deviceDetails.installmentIndicator -> textWrapper.currency
                else -> null
            }
            // The footer sits outside the scrolling column, so the total and both buttons stay
            // visible while the details scroll.
            TotalAndOrder(
                totalText = totalLabelText,
                total = uiModel.extraPriceInfo,
                monthlyPriceText = textWrapper.monthlyPrice,
                monthlyPrice = uiModel.monthlyPrice,
                currencyPerMonth = textWrapper.currencyPerMonth,
                currency = totalCurrency,
                backButtonText = textWrapper.backButtonText,
                goToOrderButtonText = textWrapper.goToOrderButtonText,
                onGoToOrderClick = onGoToOrderClick,
                onBackClick = onBackClick
            )
        }
        // The dialog is composed only while the flag is true. Its dismiss lambda below clears the
        // flag, which removes the dialog on the next recomposition.
        if (openDialog.value) {
            EnergyLabelDialog(
                title = textWrapper.energyLabelDialogTitle,
                imageUrl = uiModel.deviceDetails.fullEfficiencyUrl,
                closeActionText = textWrapper.energyLabelDialogCloseButtonText
            ) {
                openDialog.value = false
            }
        }
    }
}

/**
 * The preview annotations multiply the variants across light and dark backgrounds and several
 * screen sizes, once for each model that DeviceRenewalDetailsProvider yields.
 */
@PreviewLightDarkBackground
@Composable
@PreviewScreenSizes
private fun DeviceRenewalDetailsScreenPreview(
    @PreviewParameter(provider = DeviceRenewalDetailsProvider::class) model: DeviceRenewalDetailsUiModel
) {
    // Fixed sample texts stand in for the localized ones. The small print joins 100 copies of a
    // sentence, so the preview shows the scroll area with long content.
    val textWrapper = DeviceRenewalDetailsTextWrapper(
        title = "Ajánlat részletek",
        promo = "Ft/hó helyett",
        formattedCurrencyPerMonth = "Ft<br>/hó",
        currencyPerMonth = "Ft/hó",
        currency = "Ft",
        smallPrint = List(100) { "lorem ipsum dolor sit amet consectetur adipiscing elit" }.joinToString(),
        tariffDiscount = "Tarifa kedvezmény",
        amountToPay = "Egyszer fizetendő",
        monthlyPrice = "Havonta fizetendő",
        goToOrderButtonText = "Tovább a megrendelésre",
        backButtonText = "Vissza",
        energyLabelDialogTitle = "Energia hatékonyság",
        energyLabelDialogCloseButtonText = "Bezár",
        deviceDetails = DeviceDetailsTextWrapper(
            technicalDetailsButtonText = "Technikai részletek",
            interestFree = "Kamatmentes részletfizetéssel: ",
            fullPrice = "Teljes ár",
            firstInstallment = "Ft kezdőrészlettel",
            multiplicationSign = "x",
            hasChargerText = "A készülék csomagolása töltőfejet tartalmaz",
            noChargerText = "A készülék csomagolása töltőfejet nem tartalmaz."
        )
    )

    // The preview wraps the screen in YettelTheme using the system dark setting, so
    // YettelTheme.colors and typography resolve as they do in the app.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        DeviceRenewalDetailsScreen(
            uiModel = model,
            textWrapper = textWrapper,
            onBackClick = { },
            onGoToOrderClick = { },
            onTechnicalDetailsClick = {}
        )
    }
}
