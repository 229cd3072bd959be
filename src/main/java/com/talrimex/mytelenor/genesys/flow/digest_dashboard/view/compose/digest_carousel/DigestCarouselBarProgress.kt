/*
 * Draws a 60 by 6 dp grey pill whose navy fill grows from empty to full over a timed animation.
 * The fill's width tracks an Animatable value, and a one-time effect drives that value from 0 to
 * 1. For example, a durationMillis of 3000 gives a 4000 ms fill.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.digest_carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * This is added to every requested duration, so even a durationMillis of 0 still animates for 1000
 * ms.
 */
private const val BASE_ANIM_DURATION = 1000

@Composable
fun BarProgress(durationMillis: Int) {
    // The value is remembered across recompositions, so the fill keeps its progress instead of
    // resetting each frame.
    val progress = remember { Animatable(0f) }

    // The Unit key means this runs once each time the bar enters composition. A later change to
    // durationMillis, while the bar stays, does not restart or retime the fill.
    LaunchedEffect(Unit) {
        progress.snapTo(0f)
        progress.animateTo(
            1f,
            animationSpec = tween(durationMillis = durationMillis + BASE_ANIM_DURATION)
        )
    }

    Box(
        modifier = Modifier
            .height(6.dp)
            .width(60.dp)
            .clip(CircleShape)
            .background(YettelTheme.colors.surface.carouselIndicatorGrey)
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.value)
                .clip(RoundedCornerShape(Dimension.SPACING_2.dp))
                .background(YettelTheme.colors.surface.carouselIndicatorNavy)
        )
    }
}
