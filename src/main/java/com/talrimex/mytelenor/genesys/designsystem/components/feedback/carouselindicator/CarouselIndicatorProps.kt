/*
 * Holds what CarouselIndicator needs in order to draw: the page count, the current page, the style
 * config and a Mode.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator

import androidx.compose.runtime.Stable

@Stable
data class CarouselIndicatorProps(
    val pageCount: Int,
    val currentPage: Int,
    val indicatorConfig: CarouselIndicatorConfig,
    val mode: Mode = Mode.Auto(),
) {
    sealed interface Mode {
        /**
         * This is the default mode when none is given: durationSeconds 3 and progressCanContinue
         * true.
         */
        data class Auto(
            val durationSeconds: Int = 3,
            val progressCanContinue : Boolean = true
        ) : Mode
        data object Talkback : Mode
    }
}
