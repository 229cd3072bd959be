/*
 * Draws a static loading placeholder for the invoice history: a card holding one row of flat
 * colored shapes laid out like an invoice entry. DataRow builds the shapes, and
 * HistoryInvoiceLoaderView wraps a single row in a card and also serves as the IDE preview.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

/**
 * Passed to RoundedCornerShape as a percentage: a 50% corner radius turns each bar into a pill and
 * the square icon box into a circle.
 */
private const val FIFTY_PERCENT = 50

/**
 * Takes no parameters and holds no state, so every call draws the same row.
 */
@Composable
fun DataRow() {
    // Every placeholder is filled with this single surface color. Nothing in the row animates, so
    // only the shapes suggest loading content.
    val shimmerColor = YettelTheme.colors.surface.secondary

    // The row holds the icon, a text column with weight(1f), and the amount box. The weight lets
    // the column take whatever width the fixed-size icon and amount leave, so the amount always
    // sits at the right edge. Bar sizes are fixed (110, 140 and 60 dp wide; 16, 12 and 14 dp
    // tall), not measured from text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = YettelTheme.dimensions.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Circle icon placeholder
        Box(
            modifier = Modifier
                .size(YettelTheme.dimensions.iconSize.small)
                .clip(RoundedCornerShape(FIFTY_PERCENT))
                .background(shimmerColor)
        )

        // Text placeholders
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // Title placeholder
            Box(
                modifier = Modifier
                    .width(110.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(FIFTY_PERCENT))
                    .background(shimmerColor)
            )

            // Subtitle placeholder
            Box(
                modifier = Modifier
                    .width(140.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(FIFTY_PERCENT))
                    .background(shimmerColor)
            )
        }

        // Amount placeholder
        Box(
            modifier = Modifier
                .width(60.dp)
                .height(14.dp)
                .clip(RoundedCornerShape(FIFTY_PERCENT))
                .background(shimmerColor)
        )
    }
}

/**
 * Annotated for the IDE preview with system UI shown. The card holds a single DataRow, so exactly
 * one placeholder entry appears.
 */
@Composable
@Preview(showSystemUi = true)
fun HistoryInvoiceLoaderView() {
    // Uses a fixed 16 dp inset rather than a theme spacing value, and passes no elevation, leaving
    // that to the card's default.
    YettelComposeCardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        content = {
            DataRow()
        })

}
