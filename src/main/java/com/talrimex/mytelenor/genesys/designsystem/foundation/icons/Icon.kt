/*
 * Draws a design-system icon from an IconConfig by handing its values to the Material 3 Icon, plus
 * a light/dark preview that shows a small default-tinted sample.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.icons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Loads the drawable as a painter, appends the configured size after the caller's modifier chain
 * and applies the tint; the inner call resolves to the Material 3 painter overload, not to this
 * function.
 */
@Composable
fun Icon(iconConfig: IconConfig, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = iconConfig.iconResId),
        contentDescription = iconConfig.contentDescription,
        modifier = modifier.size(iconConfig.size),
        tint = iconConfig.tint
    )
}

@Composable
@PreviewLightDark
private fun IconPreview() {
    PreviewWrapper(modifier = Modifier.wrapContentSize().padding(8.dp)) {
        IconSample()
    }
}

@Composable
fun IconSample(modifier: Modifier = Modifier) {
    Icon(
        IconConfig(
            tint = YettelTheme.colors.icon.default,
            iconResId = R.drawable.x,
            contentDescription = null,
            size = YettelTheme.dimensions.iconSize.small,
        ),
        modifier = modifier
    )
}
