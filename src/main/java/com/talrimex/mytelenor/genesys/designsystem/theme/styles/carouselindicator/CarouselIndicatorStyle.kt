/*
 * Maps each carousel background to composable lambdas that return the selected and unselected
 * indicator colors, so the theme colors are looked up whenever a lambda is called.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.carouselindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

enum class CarouselIndicatorStyle(
    val selectedColor: @Composable () -> Color,
    val unselectedColor: @Composable () -> Color
) {
    ON_NAVY(
        selectedColor = { YettelTheme.colors.surface.highlighted },
        unselectedColor = { YettelTheme.colors.surface.highlighted.copy(alpha = 0.5f) }
    ),
    ON_WHITE(
        selectedColor = { YettelTheme.colors.surface.selected },
        unselectedColor = { YettelTheme.colors.surface.carouselIndicatorGrey.copy(alpha = 0.5f) }
    ),
    /**
     * Unlike the other styles, the unselected color here uses 0.4 alpha instead of 0.5.
     */
    ON_LIME(
        selectedColor = { YettelTheme.colors.surface.carouselIndicatorGrey },
        unselectedColor = { YettelTheme.colors.surface.carouselIndicatorGrey.copy(alpha = 0.4f) }
    ),
    ON_SKY(
        selectedColor = { YettelTheme.colors.surface.carouselIndicatorNavyNavy },
        unselectedColor = { YettelTheme.colors.surface.carouselIndicatorNavyNavy.copy(alpha = 0.5f) }
    )
}
