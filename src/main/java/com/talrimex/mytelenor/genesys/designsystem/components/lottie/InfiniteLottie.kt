/*
 * Wraps Lottie with looping turned on, and shows it once with a raw loader animation resource.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.R

@Composable
public fun InfiniteLottie(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
) {
    // Passing infinite = true makes Lottie use Int.MAX_VALUE iterations instead of 1.
    Lottie(rawRes = rawRes, modifier = modifier, infinite = true)
}

@Composable
public fun InfiniteLottieSample() {
    InfiniteLottie(
        rawRes = R.raw.lottie_step_progress_loader_dark,
    )
}
