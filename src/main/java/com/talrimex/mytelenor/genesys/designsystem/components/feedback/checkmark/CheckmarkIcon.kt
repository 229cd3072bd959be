/*
 * Draws a small check glyph, tinted with the theme's default white icon colour, inside a circle
 * filled with the theme's selected-surface colour. It also has a preview in light and dark modes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.checkmark

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun CheckmarkIcon(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the circular surface, so size and placement apply to the whole
    // badge and not just the glyph.
    Surface(modifier = modifier,
        shape = CircleShape,
        color = YettelTheme.colors.surface.selected) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.defaultWhite,
                size = YettelTheme.dimensions.iconSize.tiny,
                iconResId = R.drawable.ic_check),
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp2)
        )
    }
}

@PreviewLightDark
@Composable
private fun CheckmarkIconPreview() {
    PreviewWrapper {
        CheckmarkIcon()
    }
}
