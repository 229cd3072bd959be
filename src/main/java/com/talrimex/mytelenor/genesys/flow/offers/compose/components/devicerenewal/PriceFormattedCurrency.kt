/*
 * Shows a price and its currency label side by side in one row. The price uses the theme's heading
 * style and the currency a smaller body style, so the amount stands out. The component keeps no
 * state and only shows the two strings it is given.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.LineHeight
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun PriceFormattedCurrency(
    price: String,
    formattedCurrency: String,
    modifier: Modifier = Modifier.Companion
) {
    // Items are 4dp apart and centred vertically, so the smaller currency text lines up with the
    // middle of the taller price text rather than its top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = price,
            textStyle = YettelTheme.typography.heading3,
        )
        // copy keeps every other property of bodycopy8 and replaces only the line height with
        // LineHeight.text7.
        AppText(
            text = formattedCurrency,
            textStyle = YettelTheme.typography.bodycopy8.copy(
                lineHeight = LineHeight.text7
            ),
        )
    }
}

@Preview
@Composable
private fun PriceFormattedCurrencyPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ){
    }
}
