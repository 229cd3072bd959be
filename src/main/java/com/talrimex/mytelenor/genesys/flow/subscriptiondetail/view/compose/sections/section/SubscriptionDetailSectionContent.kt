/*
 * Draws a full-width card with 8dp rounded corners on the theme's item-body surface colour. It
 * stacks the caller's content in a column aligned to the top and start. A preview renders it with
 * padded sample text.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * The caller's modifier comes first in the chain, so any padding passed in lies outside the
 * rounded background. The column adds no inner padding, so callers must pad their own content, as
 * the preview does with 16dp.
 */
@Composable
@Suppress("ModifierComposable")
internal fun SubscriptionDetailSectionContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = YettelTheme.colors.surface.itemBody,
                    shape = RoundedCornerShape(8.dp),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            content()
        },
    )
}

@PreviewLightDark
@Composable
private fun SubscriptionDetailSectionContentPreview() {
    PreviewWrapper {
        SubscriptionDetailSectionContent {
            AppText(
                "Preview Content",
                YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
