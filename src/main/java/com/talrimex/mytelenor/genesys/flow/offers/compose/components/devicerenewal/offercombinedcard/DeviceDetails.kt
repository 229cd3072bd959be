/*
 * Renders the device part of a device-renewal offer card: the device name beside its image, then a
 * pricing row whose content depends on whether the device is sold on installments. DeviceDetails
 * reads only fields of DeviceModel and label strings from DeviceRenewalTextWrapper, so the caller
 * supplies all localized text. The private preview builds a Hungarian text wrapper and draws the
 * composable once for each model the parameter provider yields.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.LineHeight
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceModel
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Installment devices show period times price with a per-month suffix, plus an optional
 * down-payment line. Other devices show the full price followed by the currency label.
 */
@Composable
fun DeviceDetails(
    textWrapper: DeviceRenewalTextWrapper,
    device: DeviceModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name column all width the 90dp-high image leaves, so a long
            // name wraps instead of pushing the image out of the row.
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    text = device.deviceName,
                    textStyle = YettelTheme.typography.heading5,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
            // A null contentDescription makes accessibility services skip the image; the device
            // name above already identifies it.
            AsyncImage(
                model = device.imageUrl,
                modifier = Modifier.height(90.dp),
                contentDescription = null
            )
        }
        // Bottom alignment lines the last label line up with the baseline area of the price, and
        // SpaceBetween pins the price to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Down payment, shown only for installment offers that have one
                if (device.installmentIndicator && device.downPaymentAmount != null)
                    // downPaymentAmount is formatted with toCurrency and followed by the
                    // firstInstallment label, so the text reads as amount then phrase.
                    AppText(
                        text = "${device.downPaymentAmount.toCurrency()} ${textWrapper.firstInstallment}",
                        textStyle = YettelTheme.typography.bodycopy7
                    )
                // installmentIndicator alone picks the label: interestFree for installments,
                // fullPrice otherwise, so exactly one of these two always appears.
                if (device.installmentIndicator)
                    AppText(
                        text = textWrapper.interestFree,
                        textStyle = YettelTheme.typography.bodycopy7
                    )
                else
                    AppText(
                        text = textWrapper.fullPrice,
                        textStyle = YettelTheme.typography.bodycopy7
                    )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (device.installmentIndicator) {

                    // Three spans in one string keep the period, sign and price on one text line
                    // with different sizes. For example, with maxPeriod 24 the string starts with
                    // "24" in heading4, then the multiplication sign padded with spaces in
                    // bodycopy4, then the formatted devicePrice in heading3.
                    val message = buildAnnotatedString {
                        withStyle(YettelTheme.typography.heading4.toSpanStyle()) {
                            append(device.maxPeriod.toString())
                        }
                        withStyle(YettelTheme.typography.bodycopy4.toSpanStyle()) {
                            append(" ${textWrapper.multiplicationSign} ")
                        }
                        withStyle(YettelTheme.typography.heading3.toSpanStyle()) {
                            append(
                                device.devicePrice.toCurrency()
                            )
                        }
                    }
                    // bodycopy8 is only the base style; each span's own style overrides it for its
                    // characters.
                    Text(
                        text = message,
                        textStyle = YettelTheme.typography.bodycopy8
                    )
                    // The per-month unit comes from formattedCurrencyPerMonth, not
                    // currencyPerMonth, and gets a tighter line height from LineHeight.text8.
                    AppText(
                        text = textWrapper.formattedCurrencyPerMonth,
                        textStyle = YettelTheme.typography.bodycopy8.copy(lineHeight = LineHeight.text8)
                    )

                } else {
                    // For full-price devices the amount and the currency label share heading3 so
                    // they read as one price.
                    AppText(
                        text = device.devicePrice.toCurrency(),
                        textStyle = YettelTheme.typography.heading3
                    )
                    AppText(
                        text = textWrapper.currency,
                        textStyle = YettelTheme.typography.heading3
                    )
                }
            }
        }
    }
}

/**
 * PreviewLightDark renders this preview in both light and dark mode, once per model from
 * CombinedOfferCardProvider.
 */
@PreviewLightDark
@Composable
private fun DeviceDetailsPreview(
    @PreviewParameter(CombinedOfferCardProvider::class) model: CombinedOfferModel
) {
    // Only the texts DeviceDetails reads matter here; the remaining fields are filled just to
    // construct the wrapper.
    val textWrapper = DeviceRenewalTextWrapper(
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
        interestFree = "Kamatmentes részletfizetéssel",
        fullPrice = "Teljes ár: ",
        modifyButtonText = "Módosítom",
        selectButtonText = "Kiválasztás",
        firstInstallment = "Ft kezdőrészlettel",
        inflationText = ""
    )
    // Passing isSystemInDarkTheme lets the theme follow each preview's light or dark mode.
    YettelTheme(isSystemInDarkTheme()) {
        DeviceDetails(
            textWrapper = textWrapper, device = model.device
        )
    }

}
