/*
 * Groups into one internal Params class the page data, the style config, the two fields that also
 * appear in Auto mode, and the onEvent callback.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator

import androidx.compose.runtime.Stable

internal object CarouselIndicatorWithProgress {
    @Stable
    data class Params(
        val pageCount: Int,
        val currentPage: Int,
        val indicatorConfig: CarouselIndicatorConfig,
        val durationSeconds: Int,
        val progressCanContinue : Boolean,
        val onEvent: (CarouselIndicatorEvent) -> Unit,
    )
}
