/*
 * Renders a design-time preview of CarouselIndicator in light and dark themes, using fixed sample
 * props and an event handler that does nothing.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
@PreviewLightDark
private fun CarouselIndicatorPreview() {
    YettelTheme {
        // Sample of five pages with currentPage 1. The config is passed by position as the third
        // argument, while mode is named.
        val props = CarouselIndicatorProps(
            pageCount = 5,
            currentPage = 1,
            CarouselIndicatorConfig(
                indicatorStyle = YettelTheme.styles.carouselIndicatorStyle.onWhite,
            ),
            mode = CarouselIndicatorProps.Mode.Auto(durationSeconds = 3, progressCanContinue = true)
        )
        CarouselIndicator(
            props = props,
            onEvent = { _ -> },
            modifier = Modifier,
        )
    }
}
