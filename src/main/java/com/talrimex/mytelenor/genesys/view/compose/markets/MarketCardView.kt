/*
 * Wraps caller-supplied composable content in a flat, rounded card. AppTheme encloses the Card,
 * which has 16 dp corners and zero elevation, so no shadow is drawn. An inner Box fills the card's
 * width, paints the theme's flackBackgroundColor, pads by SPACING_4 and centres the content.
 */
package com.talrimex.mytelenor.genesys.view.compose.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme

@Composable
fun MarketCardView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    AppTheme {
        Card(
            modifier = modifier, shape = RoundedCornerShape(16.dp),
            elevation = 0.dp
        ) {
            // The background is applied before the padding, so the colour also covers the padded
            // margin. The caller's modifier goes on the Card, not on this Box, so outer sizing
            // stays with the caller.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = YettelTheme.colors.background.flackBackgroundColor)
                    .padding(Dimension.SPACING_4.dp),
                contentAlignment = Alignment.Center,
            ) { content.invoke() }
        }
    }
}
