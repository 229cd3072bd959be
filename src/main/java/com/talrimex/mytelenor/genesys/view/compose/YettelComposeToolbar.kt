/*
 * Draws a 56dp-high top bar with rounded bottom corners, an optional back icon at the start and a
 * single-line title centered across the bar. The outer Box stacks its children, so the back button
 * and the full-size title box overlap instead of sharing the width. Colors and text style come
 * from YettelTheme, so a theme must be in scope when it composes. Two previews show it in light
 * and dark, and at several font scales, inside PreviewWrapper.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Callers still compile with only a warning; the suggested replacement passes onBackPressed as
 * onBackClick and turns off centering.
 */
@Deprecated(
    message = "Use the DS TopAppBar component instead",
    replaceWith = ReplaceWith(
        "TopAppBar(\n    title = title,\n    backButtonContentDescription = \"Navigate back\",\n    modifier = modifier,\n    centerAligned = false,\n    onBackClick = onBackPressed\n)",
        "com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar"
    ),
    level = DeprecationLevel.WARNING
)

@Composable
fun YettelComposeToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onBackPressed: (() -> Unit)? = null,
) {
    // Background comes before padding, so the colored rounded shape fills the full 56dp while the
    // 16dp padding only insets the children, leaving 56 - 16 - 16 = 24dp of content height, the
    // same as the icon size.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = YettelTheme.colors.surface.reverseButtonColor,
                shape = RoundedCornerShape(
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The back button is composed only when a callback is given; with null the bar shows just
        // the title.
        onBackPressed?.let {
            IconButton(onClick = onBackPressed) {
                Icon(
                    painter = painterResource(id = R.drawable.arrow_left),
                    contentDescription = "Back button icon",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterStart),
                    tint = YettelTheme.colors.surface.buttonColor
                )
            }
        }
        // This fill-size box is drawn after the button, so the title is centered over the whole
        // padded area and layered above the button instead of being shifted right by it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // One line with ellipsis keeps long titles, like the second preview's, inside the
            // bar's fixed height.
            Text(
                text = title,
                color = YettelTheme.colors.surface.buttonColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
            )
        }
    }
}

@PreviewFontScale
@PreviewLightDark
@Composable
private fun YettelComposeToolbarPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth()) {
        YettelComposeToolbar(
            title = "View title",
            modifier = Modifier.fillMaxWidth(),
            onBackPressed = { }
        )
    }
}

/**
 * Uses the default modifier and a long title to check truncation against the back button.
 */
@PreviewLightDark
@Composable
private fun YettelComposeToolbarScaffoldPreview() {
    PreviewWrapper(modifier = Modifier.fillMaxWidth()) {

        YettelComposeToolbar(
            title = "View Full Title comes here",
            onBackPressed = {}
        )
    }
}
