/*
 * Plays a Lottie animation from a raw resource, either once or looping. It also previews a success
 * animation in both light and dark modes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper

@Composable
public fun Lottie(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
    infinite: Boolean = false,
) {
    // The composition is remembered for each resource spec and read through .value. That value
    // stays null until loading finishes, so nothing is drawn until then.
    LottieAnimation(
        composition =
            rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(rawRes),
            ).value,
        modifier = modifier,
        // Int.MAX_VALUE iterations make the animation loop forever
        iterations = if (infinite) Int.MAX_VALUE else 1,
    )
}

@Composable
@PreviewLightDark
private fun LottiePreview() {
    PreviewWrapper {
        Lottie(R.raw.lottie_success)
    }
}
