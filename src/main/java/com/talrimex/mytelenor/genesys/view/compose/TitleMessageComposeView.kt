/*
 * Draws a heading with an optional lighter subtitle stacked beneath it. The layout is placed with
 * whatever modifier the caller passes in.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Has no fields, so any instance draws the same output for the same arguments.
 */
class TitleMessageComposeView {
    @Composable
    fun ContentView(title: String, subtitle: String?, modifier: Modifier = Modifier) {
        // spacedBy puts the SPACING_2 gap only between children, so a null subtitle leaves no
        // empty space under the title.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A long title is cut to one line and ends with an ellipsis.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
            )
            // The subtitle has no maxLines, so it wraps onto as many lines as its text needs.
            subtitle?.let {
                Text(
                    text = it,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_SUBTITLE, weight = FontWeight.Light)
                )
            }
        }
    }
}
