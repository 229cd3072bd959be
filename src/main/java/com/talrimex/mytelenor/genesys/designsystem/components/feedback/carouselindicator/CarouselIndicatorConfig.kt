/*
 * Holds the style that the carousel indicator is drawn with, passed inside CarouselIndicatorProps.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.carouselindicator.CarouselIndicatorStyle

data class CarouselIndicatorConfig(
    val indicatorStyle: CarouselIndicatorStyle,
)
