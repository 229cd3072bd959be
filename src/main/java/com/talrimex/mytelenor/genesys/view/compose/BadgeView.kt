/*
 * Draws a short centered text label on a rounded background whose color reflects a
 * ComposableState. DEFAULT uses the secondary surface, ERROR the error status color and
 * HIGHLIGHTED the success status color.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.ComposableState

@Composable
fun BadgeView(state: ComposableState, text: String) {
    // The when is used as an expression with no else branch, so every ComposableState value needs
    // a color here, and a new value won't compile until one is added.
    val color = when (state) {
        ComposableState.DEFAULT -> YettelTheme.colors.surface.secondary
        ComposableState.ERROR ->
            YettelTheme.colors.surface.serviceStatusLabelError

        ComposableState.HIGHLIGHTED -> YettelTheme.colors.surface.serviceStatusLabelSuccess
    }

    AppText(
        text = text,
        textStyle = YettelTheme.typography.heading7,
        color = YettelTheme.colors.text.default,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .wrapContentSize()
            .background(color, RoundedCornerShape(CORNER_SIZE))
            .padding(vertical = 6.dp, horizontal = 12.dp)
    )
}

/**
 * Passed as a Float, so RoundedCornerShape reads it as a 50-pixel corner size, not a percentage.
 */
private const val CORNER_SIZE = 50f
