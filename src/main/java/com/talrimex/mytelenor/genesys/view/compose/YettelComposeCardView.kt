/*
 * Wraps caller-supplied composable content in a rounded, elevated Material card styled by
 * YettelTheme. The background is the optional color, falling back to the theme's default white
 * surface. The modifier parameter goes to the inner Box, not the Card, so its default full width
 * and spacing padding act as padding inside the card, and the card sizes to that Box.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun YettelComposeCardView(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = Dimension.SPACING_4.dp, vertical = Dimension.SPACING_6.dp),
    color: Color? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit = {}
) {
    YettelTheme {
        Card(
            shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.large),
            backgroundColor = color ?: YettelTheme.colors.surface.defaultWhite,
            elevation = elevation
        ) {
            // A caller who passes any modifier replaces the whole default chain, so the padding is
            // lost too and content reaches the card edges unless the new modifier adds its own.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                content() //To display inside card Image or other element that we need to show in card view
            }
        }
    }
}
