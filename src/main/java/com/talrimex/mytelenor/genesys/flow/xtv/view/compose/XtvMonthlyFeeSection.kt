/*
 * Renders the monthly fee block of an XTV order card as one column: an optional struck-through
 * base fee, a large current fee with a small "Ft" and a per-month label beside it, an optional
 * gross next-period line, and a price plan line. The two flags isDiscounted and isGrossVisible on
 * XtvOrderCardData decide which optional lines appear. The caller supplies the column's horizontal
 * alignment and the alignment of the text lines.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

@Composable
internal fun XtvMonthlyFeeSection(
    xtvOrderCardData: XtvOrderCardData,
    horizontalAlignment: Alignment.Horizontal,
    textAlignment: TextAlign
) {
    Column(
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = Arrangement.Top
    ) {
        // The struck base fee needs isGrossVisible to be false, and the gross line further down
        // needs it to be true, so the two never appear together.
        if (xtvOrderCardData.isDiscounted && !xtvOrderCardData.isGrossVisible) {
            //strikethrough text when discounted
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.LineThrough,
                        )
                    )
                    {
                        // If monthlyFee or its baseFee is null this prints "0", so the
                        // struck-through span still shows a number.
                        append("${xtvOrderCardData.monthlyFee?.baseFee ?: "0"}")
                    }
                    // This is appended outside withStyle, so the unit and the localized base fee
                    // label are not struck through.
                    append(" Ft ${XtvOrderLocalizationKey.XTV_BASE_FEE.localized()}")
                },
                color = YettelTheme.colors.text.textColor,
                fontWeight = FontWeight.Light,
                textAlign = textAlignment,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The current fee uses the same "0" fallback; with a null monthlyFee the card reads
            // "0" next to the unit labels.
            Text(
                text = "${xtvOrderCardData.monthlyFee?.fee ?: "0"}",
                color = YettelTheme.colors.text.textColor,
                fontSize = 40.sp,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6)
            )

            Spacer(Modifier.width(4.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 4dp offset moves the small unit down without changing the layout size. A
                // lineHeight equal to fontSize keeps the two stacked labels close together beside
                // the 40sp figure.
                Text(
                    modifier = Modifier.offset(y = 4.dp),
                    text = "Ft",
                    color = YettelTheme.colors.text.textColor,
                    fontSize = 20.sp,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6),
                    lineHeight = 20.sp
                )

                // One line with an ellipsis stops a long localized label from wrapping under the
                // unit.
                Text(
                    text = XtvOrderLocalizationKey.XTV_ACTIVATE_FEE_MONTH.localized(),
                    color = YettelTheme.colors.text.textColor,
                    fontWeight = FontWeight.Light,
                    fontSize = 16.sp,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    lineHeight = 16.sp
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        // The text joins the period, the localized price note (empty when null), the next-period
        // gross fee, then "Ft" followed directly by the per-month label with no space.
        if (xtvOrderCardData.isGrossVisible && xtvOrderCardData.monthlyFee != null) {
            Text(
                text = "${
                    xtvOrderCardData.monthlyFee?.period
                } ${ xtvOrderCardData.monthlyFee?.priceNote?.toLocalizedString() ?: ""} ${
                    xtvOrderCardData.monthlyFee?.nextPeriodGrossFee
                } Ft${XtvOrderLocalizationKey.XTV_ACTIVATE_FEE_MONTH.localized()}",
                color = YettelTheme.colors.text.textColor,
                fontWeight = FontWeight.Light,
                textAlign = textAlignment,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // When not discounted, this Text is still composed with empty text rather than skipped, so
        // it still takes part in the column layout.
        Text(
            text = if (xtvOrderCardData.isDiscounted) "${xtvOrderCardData.pricePlanDesc} ${XtvOrderLocalizationKey.XTV_PRICE_PLAN.localized()}" else "",
            color = YettelTheme.colors.text.textColor,
            fontWeight = FontWeight.Light,
            textAlign = textAlignment,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
        )
    }
}
