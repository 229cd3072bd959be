/*
 * The two singleton events that the carousel indicator sends through its onEvent callback.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator

sealed interface CarouselIndicatorEvent {
    data object ProgressFinished : CarouselIndicatorEvent
    data object LastPageFinished : CarouselIndicatorEvent
}
