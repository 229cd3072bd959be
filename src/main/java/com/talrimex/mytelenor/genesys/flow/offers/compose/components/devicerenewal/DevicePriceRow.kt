/*
 * Draws one device-offer price line: a label at the start and the price block at the end, both
 * chosen by the interestFree flag. When interestFree is true, the label is the interest-free text
 * and the price block is an optional first-installment line above an installment count, sign and
 * price, followed by formattedCurrencyPerMonth. Otherwise the label is the full-price text and the
 * block shows the price followed by the currency string. A preview renders the row in both light
 * and dark themes.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.LineHeight
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceDetailsTextWrapper
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * PreviewLightDark renders two previews, and YettelTheme follows isSystemInDarkTheme so each
 * preview picks up its own mode.
 */
@PreviewLightDark
@Composable
private fun DevicePriceRowPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        DevicePriceRow(
            deviceTextWrapper = DeviceDetailsTextWrapper(

                firstInstallment = "hello",
                interestFree = "hello",
                technicalDetailsButtonText = "hello",
                fullPrice = "hello",
                multiplicationSign = "hello",
                hasChargerText = "hello",
                noChargerText = "hello",

                ),
            firstInstallment = 33.00,
            interestFree = true,
            installments = 2,
            price = 33.00,
            formattedCurrencyPerMonth = "hello",
            currency = "hello"
        )
    }
}

@Composable
fun DevicePriceRow(
    deviceTextWrapper: DeviceDetailsTextWrapper,
    firstInstallment: Double?,
    interestFree: Boolean,
    installments: Int?,
    price: Double,
    formattedCurrencyPerMonth: String,
    currency: String,
    modifier: Modifier=Modifier
) {
    // SpaceBetween pushes the label to the start and the price column to the end. Bottom alignment
    // lines the label up with the bottom of the column, which can be one or two lines tall.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // The same flag that picks this label also picks the layout of the price column below, so
        // the label and the figures always match.
        if (interestFree) {
            AppText(
                text = deviceTextWrapper.interestFree,
                textStyle = YettelTheme.typography.bodycopy6
            )
        } else {
            AppText(
                text = deviceTextWrapper.fullPrice,
                textStyle = YettelTheme.typography.bodycopy6
            )
        }


        Column(
            horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.Top
        ) {
            // The first-installment line needs both conditions. When the offer is interest-free
            // but firstInstallment is null, the line is left out and the column holds only the
            // price row.
            if (interestFree && firstInstallment != null) {
                AppText(
                    text = "${firstInstallment.toCurrency()} ${deviceTextWrapper.firstInstallment}",
                    textStyle = YettelTheme.typography.bodycopy7
                )

            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (interestFree) {
                    // Builds one text from three spans, each with its own style: the count in
                    // heading4, the sign in bodycopy4 padded with spaces, and the price in
                    // heading3. With installments = 2 and price = 33.00, it reads "2", then the
                    // sign, then 33.00 formatted by toCurrency.
                    val buildString = buildAnnotatedString {
                        withStyle(style = YettelTheme.typography.heading4.toSpanStyle()) {
                            append(installments.toString())
                        }
                        withStyle(style = YettelTheme.typography.bodycopy4.toSpanStyle()) {
                            append(" ${deviceTextWrapper.multiplicationSign} ")
                        }
                        withStyle(style = YettelTheme.typography.heading3.toSpanStyle()) {
                            append(price.toCurrency())
                        }
                    }

                    // bodycopy8 is only the base style here, because each span sets its own style
                    // on top of it.
                    Text(
                        text = buildString,
                        textStyle = YettelTheme.typography.bodycopy8,
                    )

                    // This copies bodycopy8 with LineHeight.text8 so the per-month suffix sits
                    // centred next to the larger spans.
                    AppText(
                        text = formattedCurrencyPerMonth, textStyle = YettelTheme.typography.bodycopy8.copy(
                            lineHeight = LineHeight.text8
                        )
                    )

                } else {
                    // In the full-price branch, the amount and the currency string are two
                    // separate texts. Both use heading3, and the Row puts 4.dp between them.
                    AppText(
                        text = price.toCurrency(),
                        textStyle = YettelTheme.typography.heading3,
                    )

                    AppText(
                        text = currency,
                        textStyle = YettelTheme.typography.heading3,
                    )
                }
            }
        }

    }
}
