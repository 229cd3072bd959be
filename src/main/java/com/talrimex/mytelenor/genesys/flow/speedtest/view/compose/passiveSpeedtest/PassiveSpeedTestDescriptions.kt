/*
 * Emits two full-width paragraphs in the same body style, each followed by a small bottom gap.
 * There is no container of their own, so the parent layout decides how they sit: a Column stacks
 * them.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.TextContent

@Composable
fun PassiveSpeedTestDescriptions(
    description: String,
    description2: String,
    modifier: Modifier = Modifier
) {
    TextContent(
        text = description,
        style = YettelTheme.typography.bodycopy7,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                bottom = YettelTheme.dimensions.spacing.small,
            )

    )
    // This paragraph starts from a fresh `Modifier`, so the caller's `modifier` shapes only the
    // first paragraph.
    TextContent(
        text = description2,
        style = YettelTheme.typography.bodycopy7,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                bottom = YettelTheme.dimensions.spacing.small,
            )
    )
}
