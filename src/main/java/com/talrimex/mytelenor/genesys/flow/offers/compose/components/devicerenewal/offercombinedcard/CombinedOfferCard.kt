/*
 * Renders one device-renewal offer as a card that stacks tariff details, a divider, device details
 * and a combined total. The border colour and the total's label and currency are picked here from
 * the selection flag and the device's down-payment and installment flags. All visible strings come
 * from the text wrapper. Tariff-change taps pass straight through to the tariff block.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel

/**
 * Stateless: the caller owns selection and handles onChangeTariffClick. The caller's modifier
 * comes first in the chain, so it applies outside the card's own width, border and background.
 */
@Composable
fun CombinedOfferCard(
    combinedOfferModel: CombinedOfferModel,
    textWrapper: DeviceRenewalTextWrapper,
    onChangeTariffClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection shows only through the border colour.
    val borderColor =
        if (combinedOfferModel.offerSelected) YettelTheme.colors.border.selected else YettelTheme.colors.border.default
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(2.dp, color = borderColor, shape = RoundedCornerShape(14.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(
                YettelTheme.colors.surface.buttonSecondaryPressedNavy
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TariffDetails(
            combinedOfferModel,
            textWrapper.modifyButtonText,
            textWrapper.currencyPerMonth,
            textWrapper.formattedCurrencyPerMonth,
            onChangeTariffClick
        )
        TariffDeviceDivider()
        DeviceDetails(textWrapper, combinedOfferModel.device)
        Spacer(Modifier.height(12.dp))
        val extraPriceInfo = combinedOfferModel.extraPriceInfo
        val totalMonthlyPrice = combinedOfferModel.totalMonthlyPrice
        // Down payment wins over installment. If downPaymentIndicator is true, the label is
        // amountToPay. An installment device gets tariffDiscount only when the tariff has an
        // originalPrice, and no label otherwise. A device with neither flag falls back to
        // amountToPay.
        val amountToPay: String? = when {
            combinedOfferModel.device.downPaymentIndicator -> textWrapper.amountToPay
            combinedOfferModel.device.installmentIndicator && combinedOfferModel.tariff.originalPrice != null -> textWrapper.tariffDiscount
            combinedOfferModel.device.installmentIndicator -> null
            else -> textWrapper.amountToPay
        }
        val payableMonthly = textWrapper.payableMonthly
        // Mirrors the label choice so each label gets its matching unit: amountToPay with
        // currency, tariffDiscount with currencyPerMonth. For example, installment true, down
        // payment false and originalPrice null gives a null label and a null currency.
        val currency: String? = when {
            combinedOfferModel.device.downPaymentIndicator -> textWrapper.currency
            combinedOfferModel.device.installmentIndicator && combinedOfferModel.tariff.originalPrice != null -> textWrapper.currencyPerMonth
            !combinedOfferModel.device.installmentIndicator -> textWrapper.currency
            else -> null
        }
        // currencyPerMonth is passed apart from the chosen currency, so the monthly total keeps
        // its per-month unit whatever the label side shows.
        CombinedTotal(
            extraPriceInfo = extraPriceInfo,
            totalMonthlyPrice = totalMonthlyPrice,
            tariffDiscountLabel = amountToPay,
            payableMonthly = payableMonthly,
            currencyTariffDiscount = currency,
            currencyPerMonth = textWrapper.currencyPerMonth
        )
    }
}

/**
 * Runs once for each provider value in both light and dark mode, so four models give eight
 * renderings.
 */
@PreviewLightDark
@Composable
private fun CombinedOfferCardPreview(
    @PreviewParameter(CombinedOfferCardProvider::class) model: CombinedOfferModel
) {
    // The arguments are positional and must follow the wrapper's parameter order.
    val wrapper = DeviceRenewalTextWrapper(
        "Ajánlatok",
        "Válassz a Neked készült egyedi ajánlataink közül és hosszabbíts most!",
        "Az alábbi ajánlatok érhetők el a kiválasztott telefonszámon: ",
        "Tarifa kedvezmény: ",
        "Egyösszegben fizetendő",
        "Havonta fizetendő. ",
        "-",
        "Ft/hó",
        "Ft<br>/hó",
        "x",
        "Ft",
        "Kamatmentes részletfizetéssel",
        "Teljes ár: ",
        "Módosítom",
        "Kiválasztás",
        "Ft kezdőrészlettel",
        ""
    )
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        CombinedOfferCard(combinedOfferModel = model, textWrapper = wrapper, onChangeTariffClick = {})
    }
}
