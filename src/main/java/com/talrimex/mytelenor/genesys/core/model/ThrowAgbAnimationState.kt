/*
 * Immutable animation state whose defaults are zero giga offset, giga scale 1, arrows alpha 1, and
 * both arrows and giga shown.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ThrowAgbAnimationState(
    val gigaOffset:      Float = 0f,
    val gigaScale:       Float = 1f,
    val arrowsAlpha:         Float = 1f,
    val showArrows: Boolean = true,
    val showGiga: Boolean = true
)
