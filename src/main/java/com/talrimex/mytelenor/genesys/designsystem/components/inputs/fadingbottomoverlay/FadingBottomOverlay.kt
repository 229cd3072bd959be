/*
 * Shows a full-size scrolling list with a bottom-anchored overlay whose background and divider
 * fade by a computed alpha. The outer Box and the overlay each record their pixel height into int
 * state once laid out. Those heights and the list's scroll state feed a derived alpha. The list
 * also ends with a spacer as tall as the overlay. The second overload turns a plain list of
 * composables into lazy items, and the previews render empty wrappers.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Bottom button group on lazy column
 */

@Composable
fun FadingBottomOverlay(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    lazyContent: LazyListScope.() -> Unit = { },
) {
    // Both heights start at 0 and are filled in by onGloballyPositioned after layout, so the first
    // frame uses zero and the state writes trigger a recomposition with real sizes.
    val tooltipHeightPx = remember { mutableIntStateOf(0) }
    val parentContainerHeightPx = remember { mutableIntStateOf(0) }
    val lazyListState = rememberLazyListState()
    // derivedStateOf re-runs calculateOverlappingAlpha when either height state or the scroll
    // state it reads changes. Readers recompose only when the resulting alpha actually differs.
    val alpha by remember {
        derivedStateOf {
            calculateOverlappingAlpha(
                bottomBarHeight = parentContainerHeightPx.intValue,
                totalHeight = tooltipHeightPx.intValue,
                lazyListState = lazyListState
            )
        }
    }
    // Captured here because the spacer item needs to convert the overlay's pixel height to dp
    // inside the lazy scope.
    val density = LocalDensity.current

    // Box stacks its children, so the later overlay Column is drawn above the LazyColumn. Its own
    // measured height feeds the alpha calculation.
    Box(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { parentContainerHeightPx.intValue = it.size.height },
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            lazyContent.invoke(this)
            // Spacer so the last items can scroll above the overlay
            item {
                // The overlay's pixel height becomes dp, so an overlay of 120 px at density 2
                // gives a 60 dp spacer.
                Space(height = with(density) { tooltipHeightPx.intValue.toDp() })
            }
        }
        // Pinned to the bottom edge, its measured height drives both the trailing spacer and the
        // alpha.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(YettelTheme.colors.background.buttonGroupBackgroundColor.copy(alpha = alpha))
                .onGloballyPositioned { tooltipHeightPx.intValue = it.size.height },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the same alpha as the background, so the divider fades together with it.
            HorizontalDivider(
                thickness = 1.dp,
                color = YettelTheme.colors.surface.secondary.copy(alpha = alpha)
            )
            Column(
                modifier = Modifier
                    .padding(YettelTheme.dimensions.spacing.dp16)
                    .fillMaxWidth(),
                content = { content.invoke() }
            )
        }
    }
}

@Composable
fun FadingBottomOverlay(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    contents: List<@Composable () -> Unit> = emptyList(),
) {
    // Delegates to the lazy overload, emitting one item per list element, looked up by index.
    FadingBottomOverlay(
        modifier = modifier,
        content = content,
        lazyContent = {
            items(contents.size) {
                contents[it].invoke()
            }
        }
    )
}

/**
 * Each preview passes an empty block to PreviewWrapper, in light and dark variants.
 */
@PreviewLightDark
@Composable
private fun BottomButtonGroupVisiblePreview() {
    PreviewWrapper {
    }
}

@PreviewLightDark
@Composable
private fun BottomButtonGroupLazyContentPreview() {
    PreviewWrapper {
    }
}

@PreviewLightDark
@Composable
private fun BottomButtonGroupHorizontalPreview() {
    PreviewWrapper {
    }
}

@PreviewLightDark
@Composable
private fun BottomButtonGroupFadedPreview() {
    PreviewWrapper {
    }
}
