/*
 * Draws a row of page markers for a carousel, one per page, with the current page highlighted. The
 * props-based entry point chooses between two variants: a static row of dots, and a timed row
 * where the current page's marker is a progress bar filled by a coroutine loop. The timed variant
 * keeps its progress in saveable state keyed by the current page and reports through onEvent when
 * the bar fills. The bar only moves to another page when the caller passes a new currentPage;
 * otherwise it refills on the same page.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.carouselindicator

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper

import kotlinx.coroutines.delay

/**
 * Time between progress updates. Together with the duration, it sets how many steps one fill
 * takes.
 */
private const val ANIMATION_FRAME_DELAY_MS = 10L
private const val MILLISECONDS_PER_SECOND = 1000

/**
 * Carousel indicator component.
 *
 * Renders either a talkback-friendly static indicator, or an automatic progress indicator driven by a timer.
 *
 * @param props Carousel indicator props.
 * @param onEvent Event callback.
 * @param modifier Optional modifier.
 */
@Composable
public fun CarouselIndicator(
    props: CarouselIndicatorProps,
    onEvent: (CarouselIndicatorEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Talkback mode never uses onEvent. Only Auto mode carries a duration and a pause flag, and
    // only Auto mode can emit events.
    when (val mode = props.mode) {
        is CarouselIndicatorProps.Mode.Talkback ->
            CarouselIndicator(
                pageCount = props.pageCount,
                currentPage = props.currentPage,
                indicatorConfig = props.indicatorConfig,
                modifier = modifier,
            )

        is CarouselIndicatorProps.Mode.Auto ->
            CarouselIndicatorWithProgress(
                params =
                    CarouselIndicatorWithProgress.Params(
                        pageCount = props.pageCount,
                        currentPage = props.currentPage,
                        indicatorConfig = props.indicatorConfig,
                        durationSeconds = mode.durationSeconds,
                        progressCanContinue = mode.progressCanContinue,
                        onEvent = onEvent,
                    ),
                modifier = modifier,
            )
    }
}

@Composable
public fun CarouselIndicator(
    pageCount: Int,
    currentPage: Int,
    indicatorConfig: CarouselIndicatorConfig,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A currentPage outside 0 until pageCount leaves every dot unselected, and a pageCount of
        // zero or less draws nothing.
        repeat(pageCount) {
            if (currentPage == it) {
                CarouselDot(indicatorConfig.indicatorStyle.selectedColor())
            } else {
                CarouselDot(indicatorConfig.indicatorStyle.unselectedColor())
            }
        }
    }
}

@Composable
private fun CarouselDot(color: Color) {
    Box(
        modifier =
            Modifier
                .clip(CircleShape)
                .size(8.dp)
                .background(color),
    )
}

@PreviewLightDark
@Composable
private fun CarouselIndicatorPreview() {
    PreviewWrapper(
        modifier = Modifier.wrapContentSize().padding(8.dp),
    ) {
        // currentPage 2 of 3, so the last dot is the selected one.
        CarouselIndicator(
            props =
                CarouselIndicatorProps(
                    mode = CarouselIndicatorProps.Mode.Talkback,
                    pageCount = 3,
                    currentPage = 2,
                    indicatorConfig =
                        CarouselIndicatorConfig(
                            indicatorStyle = YettelTheme.styles.carouselIndicatorStyle.onWhite,
                        ),
                ),
            onEvent = {},
        )
    }
}

@Composable
private fun CarouselIndicatorWithProgress(
    params: CarouselIndicatorWithProgress.Params,
    modifier: Modifier = Modifier,
) {
    // Keying on currentPage gives each page a fresh 0f progress. rememberSaveable keeps a partial
    // fill across configuration changes.
    val currentProgress: MutableFloatState = rememberSaveable(params.currentPage) { mutableFloatStateOf(0f) }
    // The effect below runs for a long time. This lets it call the latest onEvent without
    // restarting when the lambda changes.
    val currentOnEvent by rememberUpdatedState(params.onEvent)

    // Pausing works through this key. The while condition reads the params captured at launch, so
    // a change to progressCanContinue only takes effect when the effect restarts.
    LaunchedEffect(params.currentPage, params.progressCanContinue) {
        // Step per tick that makes the bar fill in durationSeconds. For example, 5 seconds gives
        // 5000 / 10 = 500 ticks, each adding 0.002.
        val progressAdd =
            1f / ((params.durationSeconds * MILLISECONDS_PER_SECOND) / ANIMATION_FRAME_DELAY_MS)
        val delayTime = ANIMATION_FRAME_DELAY_MS

        while (params.progressCanContinue) {
            delay(delayTime)
            currentProgress.value = currentProgress.value + progressAdd

            // Float steps can overshoot 1 slightly, so the >= check still fires. On the last page
            // (currentPage == pageCount - 1) it sends LastPageFinished; on any other page it sends
            // ProgressFinished.
            if (currentProgress.value >= 1f) {
                if (params.currentPage == params.pageCount - 1) {
                    currentOnEvent(CarouselIndicatorEvent.LastPageFinished)
                } else {
                    currentOnEvent(CarouselIndicatorEvent.ProgressFinished)
                }

                // The reset lets the bar refill on the same page if the caller keeps currentPage.
                // A page change instead restarts the effect with fresh state.
                currentProgress.value = 0f
            }
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(params.pageCount) {
            if (params.currentPage == it) {
                // progress is passed as a lambda, so the fill value is read when drawing instead
                // of recomposing the whole row on every tick.
                LinearProgressIndicator(
                    progress = { currentProgress.value },
                    modifier = Modifier.size(64.dp, 8.dp),
                    color = params.indicatorConfig.indicatorStyle.selectedColor(),
                    trackColor = params.indicatorConfig.indicatorStyle.unselectedColor(),
                    gapSize = (-15).dp,
                    drawStopIndicator = {},
                )
            } else {
                CarouselDot(params.indicatorConfig.indicatorStyle.unselectedColor())
            }
        }
    }
}
