/*
 * Draws a circular progress indicator, passing the caller's modifier, color and stroke width
 * straight to Material's CircularProgressIndicator. It is deprecated at warning level. The IDE
 * replacement rewrites a call to the design-system Loader with size 20 and the theme's navy loader
 * gradient, keeping only the modifier and dropping color and strokeWidth.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Composable
@Deprecated(
    message = "Use the DS Loader component instead",
    replaceWith = ReplaceWith(
        expression = """Loader(
    loaderConfig = LoaderConfig(
        size = 20, 
        gradientColor = YettelTheme.colors.gradient.loaderNavy 
    ),
    modifier = modifier
)""",
        imports = [
            "com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.Loader",
            "com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.LoaderConfig",
            "com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme"
        ]
    ),
    level = DeprecationLevel.WARNING
)
fun YettelComposeLoader(
    modifier: Modifier,
    color: Color,
    strokeWidth: Dp
) {
    // No progress value is given, so the indicator spins indefinitely rather than showing a
    // fraction.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth
    )
}
