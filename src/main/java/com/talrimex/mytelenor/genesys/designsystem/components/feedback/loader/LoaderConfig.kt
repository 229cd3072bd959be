/*
 * Pairs a loader size, held as a plain Int, with its gradient colour.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader

import com.talrimex.mytelenor.genesys.designsystem.theme.GradientColor

data class LoaderConfig(
    val size: Int,
    val gradientColor: GradientColor,
)
