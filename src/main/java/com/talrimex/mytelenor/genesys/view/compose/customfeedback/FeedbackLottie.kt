/*
 * Plays a looping illustration animation loaded from a raw resource, cropped to fill whatever size
 * the caller's modifier gives it.
 */
package com.talrimex.mytelenor.genesys.view.compose.customfeedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrimex.mytelenor.genesys.R

@Composable
fun FeedbackLottie(modifier: Modifier = Modifier) {
    // The composition loads asynchronously; until it is ready, composition.value is null and
    // nothing is drawn.
    val composition =
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.lottie_quiz_win_happy_women_no_bg))
    // Loops the animation indefinitely
    val progressState =
        animateLottieCompositionAsState(
            composition = composition.value,
            iterations = Int.MAX_VALUE,
        )
    // progress is passed as a lambda, so the current frame value is read when the animation asks
    // for it; rendering is set to hardware mode.
    LottieAnimation(
        composition = composition.value,
        progress = { progressState.value },
        modifier = modifier,
        renderMode = RenderMode.HARDWARE,
        contentScale = ContentScale.Crop,
    )
}
