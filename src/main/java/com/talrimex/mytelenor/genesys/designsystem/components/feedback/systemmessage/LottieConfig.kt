/*
 * Holds a raw animation resource and whether it loops endlessly.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage

import androidx.annotation.RawRes

data class LottieConfig(
    @RawRes val resId: Int,
    val isInfinite: Boolean = false
)
