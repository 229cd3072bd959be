/*
 * Renders a rounded, tinted card that lists an upfront amount and a monthly amount, each formatted
 * with toForint, under their labels. A Try and Buy disclaimer row with an icon can follow them.
 * DetailsCard stacks the rows in a column with fixed spacers between them. Each amount goes
 * through the private AmountRow, and only the Boolean flag decides whether TryAndBuyDisclaimerRow
 * appears. The preview renders the card with sample values across font scales, screen sizes and
 * light and dark themes.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import java.math.BigDecimal

@Composable
fun DetailsCard(
    amountToPayAtPurchase: BigDecimal,
    amountToPayMonthly: BigDecimal,
    isTryAndBuyEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before background so the fill follows the rounded corners. Padding comes
    // after background so the inset stays inside the tinted area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(YettelTheme.dimensions.spacing.dp16))
            .background(YettelTheme.colors.surface.tooltipDefault)
            .padding(YettelTheme.dimensions.spacing.dp16),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AmountRow(
                stringProvider(R.string.payment_upfront_label),
                amountToPayAtPurchase.toForint(),
                false,
            )
            Space(height = YettelTheme.dimensions.spacing.dp16)
            // The monthly value is the per-month format string with the formatted amount as its
            // argument. The upfront value is shown bare.
            AmountRow(
                stringProvider(R.string.payment_monthly_label),
                stringFormatProvider(R.string.common_per_month, amountToPayMonthly.toForint()),
                true,
            )
            // The spacer and disclaimer exist only when the flag is true. Otherwise the card ends
            // right after the monthly row, with no trailing gap.
            if (isTryAndBuyEnabled) {
                Space(height = YettelTheme.dimensions.spacing.dp16)
                TryAndBuyDisclaimerRow()
            }
        }
    }
}

/**
 * When isUseLastBaseline is true, the children are aligned to the row's bottom edge, not to a text
 * baseline. When it is false, they are centred vertically. Here only the monthly row passes true.
 */
@Composable
private fun AmountRow(
    label: String,
    value: String,
    isUseLastBaseline: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp12),
        verticalAlignment = if (isUseLastBaseline) Alignment.Bottom else Alignment.CenterVertically,
    ) {
        // The label's weight gives it the width left over after the value is measured. A long
        // label is therefore cut to one line with an ellipsis, while the amount is never squeezed.
        Text(
            modifier = Modifier.weight(1F),
            text = label,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            color = RawColor.white,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = value,
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.defaultLime,
        )
    }
}

@Composable
private fun TryAndBuyDisclaimerRow() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            iconConfig = IconConfig(
                RawColor.white,
                YettelTheme.dimensions.iconSize.small,
                R.drawable.ic_summary_icon_white,
                ""
            )
        )
        Space(width = YettelTheme.dimensions.spacing.dp12)
        // No line limit is set here, so the disclaimer wraps freely beside the top-aligned icon.
        Text(
            text = stringProvider(R.string.payment_info_text),
            textStyle = YettelTheme.typography.bodycopy7,
            color = RawColor.white,
        )
    }
}

@PreviewFontScale
@PreviewScreenSizes
@PreviewLightDark
@Composable
private fun DetailsCardPreview() {
    FeaturePreviewWrapper {
        // The flag is true, so the preview shows all three rows.
        DetailsCard(BigDecimal("142000"), BigDecimal("4990"), true)
    }
}
