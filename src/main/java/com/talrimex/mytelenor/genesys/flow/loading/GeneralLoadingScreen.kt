/*
 * Shows a full-screen loading state picked by a LoadingType value: a bare spinner, a looping
 * Lottie animation with a title, a drawable with a heading, or a spinner with a title and
 * subtitle. GeneralLoadingScreen wraps everything in YettelTheme and a full-size, centred Column,
 * then each branch of its when calls one private composable. These composables place their
 * children straight into that Column, so they rely on its centring. Lottie has no Column of its
 * own, so its animation, gap and title stack as siblings in the outer one.
 */
package com.talrimex.mytelenor.genesys.flow.loading

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun GeneralLoadingScreen(
    loadingType: LoadingType,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
) {
    // The private composables read YettelTheme colours, typography and spacing, so they are only
    // called inside this wrapper.
    YettelTheme {
        Column(
            modifier = modifier
                .fillMaxSize()
                .thenIf(backgroundColor != null) {
                    // The !! relies on thenIf running this block only when backgroundColor is
                    // non-null.
                    background(backgroundColor!!)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SimpleSpinner is matched by equality because it carries no data, while the other
            // branches use is checks to reach their fields.
            when (loadingType) {
                LoadingType.SimpleSpinner -> SimpleSpinner()
                is LoadingType.Lottie -> {
                    Lottie(
                        lottie = loadingType.lottie,
                        title = loadingType.title,
                    )
                }

                is LoadingType.ImageWithText -> {
                    ImageWithText(
                        image = loadingType.image,
                        title = loadingType.title,
                    )
                }

                is LoadingType.SpinnerWithText -> {
                    SpinnerWithText(
                        title = loadingType.title,
                        subtitle = loadingType.subtitle,
                    )
                }
            }
        }
    }
}

@Composable
private fun ImageWithText(@DrawableRes image: Int, title: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here: height(170.dp) fixes the outer size and the bottom padding
        // then takes space from inside it. With FillHeight the drawable scales to the remaining
        // height and keeps its aspect ratio; for example, an extraLarge of 32dp leaves 138dp for
        // the image.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .height(170.dp)
                .padding(bottom = YettelTheme.dimensions.spacing.extraLarge),
            contentScale = ContentScale.FillHeight,
        )
        AppText(
            text = title,
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier
                .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                .fillMaxWidth(),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Lottie(@RawRes lottie: Int, title: String) {
    // The composition is null until the raw resource has been parsed, so at first only the title
    // below is drawn.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottie))

    // IterateForever loops the animation for as long as this composable stays in the composition.
    val animationState = animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = composition,
        progress = { animationState.value },
    )
    Space(height = 16.dp)
    AppText(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        textStyle = YettelTheme.typography.bodycopy6,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SimpleSpinner() {
    // No progress is supplied, so the indicator spins indefinitely, tinted with the default text
    // colour.
    CircularProgressIndicator(
        color = YettelTheme.colors.text.default,
    )
}

@Composable
private fun SpinnerWithText(title: String, subtitle: String) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            color = YettelTheme.colors.text.default,
        )
        // A 24dp gap separates the spinner from the highlighted title, and a smaller 8dp gap
        // follows before the subtitle.
        Spacer(modifier = Modifier.height(24.dp))
        AppText(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        AppText(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            textStyle = YettelTheme.typography.bodycopy6,
            textAlign = TextAlign.Center,
        )
    }
}
