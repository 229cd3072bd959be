/*
 * Renders a price label with the amount in large bold text on the left, and the currency stacked
 * above an interval suffix in a small column to its right. All three texts use the same color and
 * font family. They differ only in weight, size and line height. The preview draws it in light and
 * dark modes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.FontSize
import com.talrimex.mytelenor.genesys.designsystem.theme.LineHeight
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.yettelFontFamily

/**
 * Inputs are shown as given, with no number formatting, so price "6 375" appears exactly like
 * that.
 */
@Composable
fun Price(
    price: String,
    currency: String,
    interval: String,
    modifier: Modifier = Modifier,
    color: Color = YettelTheme.colors.text.buttonNavy
) {
    // Centers the price vertically against the two-line column, separated by the theme's dp4
    // spacing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = price,
            textStyle = TextStyle(
                fontFamily = yettelFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = FontSize.text1,
                lineHeight = LineHeight.text1,
            ),
            color = color
        )
        // Stacks currency above interval, left-aligned, so their left edges line up beside the
        // price.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = currency,
                textStyle = TextStyle(
                    fontFamily = yettelFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = FontSize.text4,
                    lineHeight = LineHeight.text9,
                ),
                color = color
            )
            // The slash is added here, so interval "hó" renders as "/hó" and passing "/hó" would
            // show "//hó".
            Text(
                text = "/$interval",
                textStyle = TextStyle(
                    fontFamily = yettelFontFamily,
                    fontWeight = FontWeight.Light,
                    fontSize = FontSize.text6,
                    lineHeight = LineHeight.text7
                ),
                color = color
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PricePreview() {
    PreviewWrapper {
        // Overrides the navy default with the theme's default text color.
        Price(
            price = "6 375",
            currency = "Ft",
            interval = "hó",
            color = YettelTheme.colors.text.default
        )
    }
}
