package com.talrimex.mytelenor.genesys.designsystem.foundation.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * A horizontal divider drawn in the theme's secondary surface color.
 * This is a thin wrapper around the material 3 version.
 * Allows specifying not only [modifier] but also [top] and [bottom] spacing around the divider.
 */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    top: Dp = 0.dp,
    bottom: Dp = 0.dp,
) {
    // Fully qualified because this function has the same name, so an unqualified call would
    // resolve to itself and recurse. Padding goes on the modifier, so the spacing sits outside the
    // drawn line.
    androidx.compose.material3.HorizontalDivider(
        modifier = modifier.padding(top = top, bottom = bottom),
        color = YettelTheme.colors.surface.secondary,
    )
}

@PreviewLightDark
@Composable
private fun HorizontalDividerPreview() = PreviewWrapper(Modifier.fillMaxWidth()) {
    HorizontalDividerSample()
}

@Suppress("FunctionNaming")
@Composable
internal fun HorizontalDividerSample(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reserves 16 dp above and 24 dp below, so the column is 40 dp tall plus the line's
        // thickness.
        HorizontalDivider(top = 16.dp, bottom = 24.dp)
    }
}
