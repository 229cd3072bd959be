/*
 * Shows a full-width row with a label at the start and a price at the end, both in the theme's
 * tooltip text color. The label uses a highlighted body style and the price a heading style. Both
 * strings are shown exactly as passed, with no formatting.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun TotalPriceRow(
    priceText: String,
    priceValue: String,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the two texts to opposite edges. Top alignment lines up their tops even
    // when the heading style is taller than the label.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxWidth()
    ) {
        AppText(
            text = priceText,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            color = YettelTheme.colors.text.tooltipText
        )
        AppText(
            text = priceValue,
            textStyle = YettelTheme.typography.heading6,
            color = YettelTheme.colors.text.tooltipText
        )
    }
}

@Preview
@Composable
private fun TotalPriceRowPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {

    }
}
