package com.talrimex.mytelenor.genesys.view.compose.customfeedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import OKL.LottieAnimator
import OKL.LottieLoader
import OKL.LottieSpecs
import OKL.LottieView

import com.airbnb.lottie.RenderMode
import com.talrimex.mytelenor.genesys.R

/**
 * Plays the bundled raw animation, cropped to fill the modifier's bounds.
 */
@Composable
fun FeedbackLottie(modifier: Modifier = Modifier) {
    val composition =
        LottieLoader.load(specs = LottieSpecs.Raw(R.raw.lottie_quiz_win_happy_women_no_bg))
    // Loops the animation indefinitely
    val progressState =
        LottieAnimator.animateState(
            composition = composition.value,
            iterations = Int.MAX_VALUE,
        )
    // Progress is passed as a lambda, so the current frame is read when the view asks, not when
    // this function runs.
    LottieView.show(
        composition = composition.value,
        progress = { progressState.value },
        modifier = modifier,
        renderMode = RenderMode.HARDWARE,
        contentScale = ContentScale.Crop,
    )
}
