/*
 * Holds one composable lambda that draws an InfoCard with the light-bulb icon, the theme's info
 * colors and fixed title and subtitle text.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.layout

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("ComposableNaming", "FunctionNaming")
object ComposableSingletonsInfoCard {
    /**
     * The theme colors are read each time the lambda is invoked, not when the object is created.
     */
    internal val infoCardSample: @Composable () -> Unit = {
        InfoCard(
            iconRes = R.drawable.ic_light_bulb,
            iconColor = YettelTheme.colors.icon.info,
            backgroundColor = YettelTheme.colors.surface.info,
            title = "Test info title",
            subTitle = "Some long paragraphs for testing the InfoCard description",
        )
    }
}
